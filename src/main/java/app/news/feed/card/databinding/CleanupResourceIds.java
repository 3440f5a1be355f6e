/*
 * Base data binding for a layout with a title text, an image and a FrameLayout container. A
 * subclass passes the three views in together with the root and the count of observed fields, and
 * the fields never change after that.
 */
package app.news.feed.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class CleanupResourceIds extends ViewDataBinding {

    // views
    public final android.widget.TextView titleView;
    public final android.widget.ImageView imageView;
    /**
     * A FrameLayout, so children added to it stack on top of each other.
     */
    public final android.widget.FrameLayout container;

    protected CleanupResourceIds(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView imageView
        , android.widget.FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.container = container;
    }
}
