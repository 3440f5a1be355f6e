/*
 * Binds the news-scale fragment layout, which has a LinearLayout root, to
 * QuavilorFragmentNewsScaleBinding. It gathers eleven views by id and hands them up in slot order.
 * The binding has no variables and observes no fields: invalidateAll only raises the dirty flag
 * and asks for a rebind, and executeBindings only lowers it.
 */
package app.ui.display.databinding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class FragmentNewsScaleBinding extends app.module.feature.quavilor.databinding.QuavilorFragmentNewsScaleBinding {
    private static final SparseIntArray sViewsWithIds;

    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.searchEntry, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.hintText, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.fragmentFrame, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
        // Eleven ids fill slots 1 to 11 after the root's slot 0, which is why mapBindings is asked
        // for 12 slots.
        sViewsWithIds.put(R.id.errorText, 11);
    }

    public FragmentNewsScaleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentNewsScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order of the superclass's parameters. The entries cast to View
        // (searchBar, searchEntry, container, emptyView) accept any view class, while the other
        // casts throw ClassCastException on a type mismatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) root;
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame lead to a single rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
