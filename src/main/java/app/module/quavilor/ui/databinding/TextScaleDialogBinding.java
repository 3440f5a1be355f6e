/*
 * Holds the text-size dialog's seek bar, confirm button and three size labels, and inflates
 * quavilor_dialog_choose_text_scale through DataBindingUtil as this type.
 */
package app.module.quavilor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class TextScaleDialogBinding extends ViewDataBinding {

    // views
    public final android.widget.SeekBar seekBar;
    public final android.widget.TextView confirmButton;
    public final android.widget.TextView levelSmall;
    public final android.widget.TextView levelMedium;
    public final android.widget.TextView levelLarge;

    /**
     * The constructor is protected and each view field is final, so the views are fixed once the
     * binding is made.
     */
    protected TextScaleDialogBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.SeekBar seekBar
        , android.widget.TextView confirmButton
        , android.widget.TextView levelSmall
        , android.widget.TextView levelMedium
        , android.widget.TextView levelLarge
    ) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
        this.confirmButton = confirmButton;
        this.levelSmall = levelSmall;
        this.levelMedium = levelMedium;
        this.levelLarge = levelLarge;
    }

    /**
     * With attachToRoot true the dialog view is added to root right away; with false, root only
     * supplies layout params.
     */
    public static TextScaleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_dialog_choose_text_scale, root, attachToRoot);
    }
}
