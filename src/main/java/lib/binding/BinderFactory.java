package lib.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data binding runtime's DataBinderMapper under the name that these mappers extend: their binders take a
 * {@link BinderContext} and give a {@link PageFragment}; the runtime's calls hand on to them.
 */
public abstract class BinderFactory extends DataBinderMapper {

    public abstract PageFragment getDataBinder(BinderContext component, View view, int layoutId);

    public abstract PageFragment getDataBinder(BinderContext component, View[] views, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder((BinderContext) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinder((BinderContext) component, views, layoutId);
    }

    /** These layouts declare no variables. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
