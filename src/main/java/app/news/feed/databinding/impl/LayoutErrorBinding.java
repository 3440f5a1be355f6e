/*
 * Finds four views by id inside the view it is given and passes them to the superclass: a
 * LinearLayout error_content, a FrameLayout error_click, a ProgressBar error_loading and a
 * TextView error_retry. Other bindings in this package construct it directly on a child view of
 * their own layout. It has no variables, and its rebind only clears the dirty flags.
 */
package app.news.feed.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class LayoutErrorBinding extends app.news.feed.databinding.NewsErrorViews {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_content, 1);
        sViewsWithIds.put(R.id.error_click, 2);
        sViewsWithIds.put(R.id.error_loading, 3);
        sViewsWithIds.put(R.id.error_retry, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * FragmentHotNewsBinding, FragmentNewsMultiBinding and FragmentNewsSingleBinding call this
     * with a view from their own slots. mapBindings then searches only that view's subtree for the
     * four ids.
     */
    public LayoutErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        root.setTag(null);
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
