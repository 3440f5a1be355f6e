/*
 * Declares the five views of the banner native ad layout as public final fields of a data binding.
 * BannerNativeBinding finds them by id and passes them up through this constructor, after which
 * they never change.
 */
package ads.render.binder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerNativeAdViews extends ViewDataBinding {

    // views
    public final android.view.View clickView;
    public final android.view.ViewGroup mediaContainer;
    public final android.widget.TextView callToActionView;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;

    /**
     * localFieldCount is how many observable fields the subclass watches; BannerNativeBinding
     * passes 0.
     */
    protected BannerNativeAdViews(Object bindingComponent, View root, int localFieldCount
        , android.view.View clickView
        , android.view.ViewGroup mediaContainer
        , android.widget.TextView callToActionView
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clickView = clickView;
        this.mediaContainer = mediaContainer;
        this.callToActionView = callToActionView;
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
