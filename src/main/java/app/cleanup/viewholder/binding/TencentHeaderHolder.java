/*
 * Binds a page header: a toolbar group, a background view, a Lottie animation and two text views
 * for a size and a summary. The constructor finds each view by id on the root. It wraps the
 * toolbar_layout view in ToolbarLayout, which searches only inside that view for its own toolbar
 * and background. There are no binding variables, so executeBindings just clears mDirtyFlags.
 */
package app.cleanup.viewholder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class TencentHeaderHolder extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public final ToolbarLayout toolbarLayout;
    /**
     * Distinct from toolbarLayout.headerBackground, which is looked up under toolbar_background
     * inside the toolbar group.
     */
    public final android.view.View headerBackground;
    public final com.airbnb.lottie.LottieAnimationView animation;
    public final android.widget.TextView sizeText;
    public final android.widget.TextView summaryText;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public TencentHeaderHolder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private TencentHeaderHolder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // The layout must contain toolbar_layout, since ToolbarLayout calls findViewById on the
        // view it receives; a null here fails inside that constructor.
        this.toolbarLayout = new ToolbarLayout(root.findViewById(R.id.toolbar_layout));
        this.headerBackground = root.findViewById(R.id.header_background);
        this.animation = root.findViewById(R.id.animation);
        this.sizeText = root.findViewById(R.id.size_text);
        this.summaryText = root.findViewById(R.id.summary_text);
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

    /** The header's toolbar and the background behind it. */
    public static class ToolbarLayout {
        public final android.view.View headerBackground;
        public final androidx.appcompat.widget.Toolbar toolbar;

        /**
         * Searches only the subtree of the given view, so toolbar_background and toolbar must sit
         * inside toolbar_layout to be found.
         */
        ToolbarLayout(View root) {
            this.headerBackground = root.findViewById(R.id.toolbar_background);
            this.toolbar = root.findViewById(R.id.toolbar);
        }
    }
}
