package lib.binding;

import android.view.View;

/** The data binding runtime's ViewDataBinding under the name that these bindings extend (support.binding's). */
public abstract class PageFragment extends support.binding.PageFragment {

    protected PageFragment(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** These layouts declare no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
