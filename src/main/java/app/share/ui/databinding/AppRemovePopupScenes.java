package app.share.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.share.ui.R;

/** Binding of share_dialog_open_ad (the open-ad dialog): the ad container, its loading view, badge and close button. */
public class AppRemovePopupScenes extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.ad_badge, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }

    // views
    public final android.widget.FrameLayout adContainer;
    public final android.widget.ProgressBar loadingView;
    public final android.widget.TextView adBadge;
    public final android.widget.ImageView closeButton;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public static AppRemovePopupScenes inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.share_dialog_open_ad, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AppRemovePopupScenes(null, view);
    }

    public AppRemovePopupScenes(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AppRemovePopupScenes(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adContainer = (android.widget.FrameLayout) bindings[1];
        this.loadingView = (android.widget.ProgressBar) bindings[2];
        this.adBadge = (android.widget.TextView) bindings[3];
        this.closeButton = (android.widget.ImageView) bindings[4];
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
