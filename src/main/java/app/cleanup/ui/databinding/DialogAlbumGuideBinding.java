/*
 * Holds the views of the album guide dialog layout as public final fields, which a generated
 * subclass sets once through the protected constructor. It inflates that layout through
 * DataBindingUtil, so callers get this type back. No setters are declared here, so callers work on
 * the views directly.
 */
package app.cleanup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class DialogAlbumGuideBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.view.View loadingGroup;
    public final android.view.View successGroup;
    public final android.widget.TextView countButton;
    public final android.widget.TextView navigateButton;
    public final android.widget.TextView confirmButton;

    /**
     * Arguments arrive in the layout's view order and are stored one-to-one; localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected DialogAlbumGuideBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , com.airbnb.lottie.LottieAnimationView lottieView
        , android.view.View loadingGroup
        , android.view.View successGroup
        , android.widget.TextView countButton
        , android.widget.TextView navigateButton
        , android.widget.TextView confirmButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.lottieView = lottieView;
        this.loadingGroup = loadingGroup;
        this.successGroup = successGroup;
        this.countButton = countButton;
        this.navigateButton = navigateButton;
        this.confirmButton = confirmButton;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout params, and the caller must add the returned binding's root itself.
     */
    public static DialogAlbumGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album_guide, root, attachToRoot);
    }
}
