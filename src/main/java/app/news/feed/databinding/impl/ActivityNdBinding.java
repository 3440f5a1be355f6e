/*
 * Binds the news web page screen. The constructor maps eight ids to slots 1 to 8 and passes the
 * title text, close image, reload text, progress bar, web view and web container to the base
 * binding. It also builds a LayoutErrorBinding over each of the two included layouts. The binding
 * observes nothing and takes no variables, so executeBindings only clears the dirty mask.
 */
package app.news.feed.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import sdk.core.news.web.R;

public class ActivityNdBinding extends app.news.ui.page.databinding.WebPageViews {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.reload_button, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.web_container, 6);
        // Slots 7 and 8 are included layouts: the constructor wraps each one's root view in its
        // own LayoutErrorBinding instead of passing the view itself.
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
    }

    /**
     * Every bit is set until the constructor's invalidateAll, so a rebind shows as pending from
     * the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNdBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityNdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing in this binding is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , new app.news.feed.databinding.impl.LayoutErrorBinding(bindingComponent, (View) bindings[7])
            , new app.news.feed.databinding.impl.LayoutErrorBinding(bindingComponent, (View) bindings[8])
            );
        // Clearing the root's tag lets setRootTag attach this binding to it.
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
        // No variable can be set by id, and false tells the caller the id was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to write into the views, binding only marks the work done.
            mDirtyFlags = 0L;
        }
    }
}
