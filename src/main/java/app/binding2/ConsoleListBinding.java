/*
 * Abstract data-binding base for the ppp_layout_console_list layout. It holds the RecyclerView and
 * the title and subtitle variables. A concrete subclass such as PppLayoutConsoleListBindingImpl
 * supplies the setters that store a value and flag it for rebinding. inflate returns the binding
 * that DataBindingUtil maps to this layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public abstract class ConsoleListBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // variables
    protected String mTitle;
    protected String mSubtitle;

    protected ConsoleListBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so the subclass can set its own dirty bit and request a rebind; getTitle below only
     * reads the stored field.
     */
    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setSubtitle(String subtitle);

    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    public static ConsoleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ppp_layout_console_list, root, attachToRoot);
    }
}
