/*
 * Data binding for the pi__layout_web_embed layout, holding its toolbar and its frame container.
 * The class is abstract, so inflate() gets the concrete instance from DataBindingUtil.
 */
package app.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class PiLayoutWebEmbedBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.FrameLayout container;

    /**
     * The two views come in as already-found views of the inflated root.
     */
    protected PiLayoutWebEmbedBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }

    /**
     * Attaches the inflated view to root only when attachToRoot is true.
     */
    public static PiLayoutWebEmbedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_embed, root, attachToRoot);
    }
}
