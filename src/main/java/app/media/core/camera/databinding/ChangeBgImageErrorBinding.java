/*
 * Holds the two button views of the error dialog's layout and inflates that layout through
 * DataBindingUtil, which returns it as this binding type.
 */
package app.media.core.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gyandroidek.bcctsccl.R;

/** The change-background error dialog (change_bg_dialog_image_error): a message and two buttons. */
public abstract class ChangeBgImageErrorBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView cancelButton;

    /**
     * Protected, so only a subclass builds it; the base class keeps the root and the count of
     * observable fields the binding tracks.
     */
    protected ChangeBgImageErrorBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView confirmButton
        , android.widget.TextView cancelButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * A null root is allowed, in which case the inflated view gets no layout params from a parent.
     */
    public static ChangeBgImageErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_dialog_image_error, root, attachToRoot);
    }
}
