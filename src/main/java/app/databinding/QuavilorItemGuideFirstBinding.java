/*
 * Abstract data binding of the quavilor_item_guide_first layout, holding its single icon image.
 * Instances come from inflate, which leaves creating the concrete binding to DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class QuavilorItemGuideFirstBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView icon;

    protected QuavilorItemGuideFirstBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView icon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }

    public static QuavilorItemGuideFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for this layout, and the result is
        // returned typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_item_guide_first, root, attachToRoot);
    }
}
