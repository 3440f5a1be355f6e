/*
 * Holds the success dialog's animation, ad container and close button, and inflates the dialog
 * layout through DataBindingUtil as this binding type.
 */
package app.media.core.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gyandroidek.bcctsccl.R;

/** The wallpaper ad-setting success dialog (wallpaper_ad_setting_success_dialog): its animation, ad container and close button. */
public abstract class NewsAdBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView closeButton;

    /**
     * Protected, so only a subclass builds it, passing views already found in the layout; each
     * field is final and set once here.
     */
    protected NewsAdBinding(Object bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.FrameLayout container
        , android.widget.ImageView closeButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.container = container;
        this.closeButton = closeButton;
    }

    /**
     * With attachToRoot true the inflated view is also added to root; with false, root only
     * supplies its layout params.
     */
    public static NewsAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_ad_setting_success_dialog, root, attachToRoot);
    }
}
