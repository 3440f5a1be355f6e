package support.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** The data binding runtime's ViewDataBinding under the renamed name that some bindings extend. */
public abstract class PageFragment extends ViewDataBinding {

    protected PageFragment(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Inflates a layout and binds it through the app's mappers. */
    public static <T extends ViewDataBinding> T inflateLayout(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
