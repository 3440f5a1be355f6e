/*
 * Abstract data-binding base for a native ad layout. A subclass supplies the click area, media
 * frame, call-to-action, body, title, main image and icon views. The constructor stores each one
 * in a final public field for callers to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdBinding extends ViewDataBinding {

    // views
    public final android.view.View clickView;
    public final android.widget.FrameLayout mediaContainer;
    public final android.widget.TextView callToActionView;
    public final android.widget.TextView bodyView;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView mainImageView;
    public final android.widget.ImageView iconView;

    /**
     * Views must be passed in this order; the first three arguments go to ViewDataBinding
     * unchanged.
     */
    protected AdBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View clickView
        , android.widget.FrameLayout mediaContainer
        , android.widget.TextView callToActionView
        , android.widget.TextView bodyView
        , android.widget.TextView titleView
        , android.widget.ImageView mainImageView
        , android.widget.ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clickView = clickView;
        this.mediaContainer = mediaContainer;
        this.callToActionView = callToActionView;
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.mainImageView = mainImageView;
        this.iconView = iconView;
    }
}
