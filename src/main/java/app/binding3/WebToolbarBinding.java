/*
 * Abstract binding for the pi__layout_web_toolbar layout that exposes its Toolbar. InitParams
 * finds the toolbar by id and passes it to this constructor. inflate asks DataBindingUtil for the
 * binding of that layout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class WebToolbarBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * localFieldCount is how many observable fields the subclass tracks; InitParams passes 0.
     */
    protected WebToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public static WebToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_toolbar, root, attachToRoot);
    }
}
