/*
 * An abstract binding for the ad card whose constructor stores six views a concrete subclass
 * finds. inflate goes through DataBindingUtil, so the object returned is the binding the
 * data-binding mapper makes for camera_ad_style.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gyandroidek.bcctsccl.R;

/** The camera pages' native-ad card (camera_ad_style): the views an ad fills. */
public abstract class CameraAdBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.view.View clickView;
    public final android.widget.FrameLayout mediaContainer;
    public final android.widget.TextView callToActionText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView bodyText;
    public final android.widget.ImageView mainImage;

    protected CameraAdBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View clickView
        , android.widget.FrameLayout mediaContainer
        , android.widget.TextView callToActionText
        , android.widget.TextView titleText
        , android.widget.TextView bodyText
        , android.widget.ImageView mainImage
    ) {
        // The three TextViews arrive one after another (call to action, title, body), so swapping
        // their order would still compile but fill the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.clickView = clickView;
        this.mediaContainer = mediaContainer;
        this.callToActionText = callToActionText;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.mainImage = mainImage;
    }

    public static CameraAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed to the inflater unchanged.
        return DataBindingUtil.inflate(inflater, R.layout.camera_ad_style, root, attachToRoot);
    }
}
