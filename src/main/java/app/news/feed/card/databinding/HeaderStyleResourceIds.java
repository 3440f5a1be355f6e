/*
 * Base data binding that exposes a single view of its layout, a FrameLayout container. The
 * subclass passes it in along with the root and the count of observed fields.
 */
package app.news.feed.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class HeaderStyleResourceIds extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout container;

    protected HeaderStyleResourceIds(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
