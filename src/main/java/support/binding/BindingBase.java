/*
 * Abstract ViewDataBinding base whose constructor forwards the component, root and field count
 * unchanged, while inflateLayout hands inflation to DataBindingUtil.
 */
package support.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A data binding of the change-background screens, with the static inflation they call. */
public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewDataBinding inflateLayout(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Null passes the cast, but any non-null object that is not a DataBindingComponent throws
        // ClassCastException before anything is inflated.
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }
}
