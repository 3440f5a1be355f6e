/*
 * Binds a junk list container: text views for the total and used sizes, an empty view, an expand
 * toggle with its arrow, two RecyclerViews and a clean button. Every view is found by id on the
 * root in the constructor rather than through mapBindings, whose array is not read. With no
 * variables, the binding's only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.cleanup.viewholder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class TxJunkContainerHolder extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public final android.view.View contentLayout;
    public final android.view.View emptyView;
    public final android.widget.TextView totalSizeText;
    public final android.widget.TextView usedSizeText;
    public final android.view.View expandToggle;
    public final android.view.View arrowIcon;
    public final androidx.recyclerview.widget.RecyclerView childList;
    /**
     * Filled from the view with id task_list.
     */
    public final androidx.recyclerview.widget.RecyclerView ListHost;
    /** The clean button. */
    public final android.widget.TextView LoadTask;
    /**
     * Same view as LoadTask: both come from the single clean_button lookup, so a listener set
     * through either field applies to the one button.
     */
    public final android.widget.TextView cleanButton;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public TxJunkContainerHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private TxJunkContainerHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // findViewById returns null when the inflated layout lacks an id, so any of these fields
        // may be null.
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.totalSizeText = root.findViewById(R.id.total_size_text);
        this.usedSizeText = root.findViewById(R.id.used_size_text);
        this.expandToggle = root.findViewById(R.id.expand_toggle);
        this.arrowIcon = root.findViewById(R.id.arrow_icon);
        this.childList = root.findViewById(R.id.child_list);
        this.ListHost = root.findViewById(R.id.task_list);
        this.LoadTask = root.findViewById(R.id.clean_button);
        // Assigned from LoadTask rather than by a second findViewById, which keeps the two fields
        // identical.
        this.cleanButton = this.LoadTask;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
