/*
 * An abstract binding for the in-list ad card that stores the four views a concrete subclass
 * finds. inflate goes through DataBindingUtil, so the result is the mapper's binding for
 * camera_ad_waterfall_style.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gyandroidek.bcctsccl.R;

/** The native-ad card between list rows (camera_ad_waterfall_style): the views an ad fills. */
public abstract class CameraAdWaterfallBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.view.View clickView;
    public final android.widget.FrameLayout mediaContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView bodyText;

    protected CameraAdWaterfallBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View clickView
        , android.widget.FrameLayout mediaContainer
        , android.widget.TextView titleText
        , android.widget.TextView bodyText
    ) {
        // title and body are both TextViews and arrive next to each other, so a swapped order
        // would compile but fill the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.clickView = clickView;
        this.mediaContainer = mediaContainer;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public static CameraAdWaterfallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed to the inflater unchanged.
        return DataBindingUtil.inflate(inflater, R.layout.camera_ad_waterfall_style, root, attachToRoot);
    }
}
