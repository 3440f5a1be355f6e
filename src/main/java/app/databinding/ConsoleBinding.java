/*
 * inflate builds the layout and optionally adds it to the parent. mapBindings then collects the
 * views listed in sViewsWithIds into an array, and slot 1 of that array becomes recyclerView. The
 * view model is only stored; executeBindings is empty, so the layout never reacts to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gyandroidek.bcctsccl.R;

import app.console.ConsoleViewModelCoroutine;

/** The binding of the console's runtime page (layout console_runtime): its list and its view model. */
public class ConsoleBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value 1 is the array slot the constructor reads the list from; mapBindings is given
        // room for 2 slots.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    public final RecyclerView recyclerView;

    // variables
    protected ConsoleViewModelCoroutine mViewModel;

    private ConsoleBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears the root's layout tag, then tags the root with this binding so the binding can be
        // found from the view.
        root.setTag(null);
        setRootTag(root);
    }

    public void setViewModel(ConsoleViewModelCoroutine viewModel) {
        mViewModel = viewModel;
    }

    public ConsoleViewModelCoroutine getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ConsoleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view is inflated unattached and added by hand, so with attachToRoot true and a null
        // root it simply stays unattached.
        View view = inflater.inflate(R.layout.console_runtime, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ConsoleBinding(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }
}
