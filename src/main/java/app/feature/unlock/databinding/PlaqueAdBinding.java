/*
 * Binds three views of plaque_ad_fragment, found by id, as public fields; inflate builds it from a
 * LayoutInflater with no binding component. Unlike the FrameLayout-rooted bindings, it neither
 * stores nor casts the root and leaves its plain tag unchanged. No variables or fields are
 * observed, so a rebind only clears the dirty flag.
 */
package app.feature.unlock.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

/** Binding of plaque_ad_fragment (the plaque-ad page): the ad's frame, its container and the close button. */
public class PlaqueAdBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ad_layout, plaque_ad_container and close_view take slots 1 to 3 in that order, matching
        // the constructor's reads.
        sViewsWithIds.put(R.id.ad_layout, 1);
        sViewsWithIds.put(R.id.plaque_ad_container, 2);
        sViewsWithIds.put(R.id.close_view, 3);
    }

    // views
    public final android.widget.FrameLayout adLayout;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView closeView;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PlaqueAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false still uses root for layout params. The view joins root
        // only afterwards, when attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.plaque_ad_fragment, root, false);
        PlaqueAdBinding binding = new PlaqueAdBinding(null, view);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return binding;
    }

    public PlaqueAdBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three indexes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlaqueAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.adLayout = (android.widget.FrameLayout) bindings[1];
        this.adContainer = (android.widget.FrameLayout) bindings[2];
        // A close_view that is not an ImageView, or ad views that are not FrameLayouts, throw
        // ClassCastException here.
        this.closeView = (android.widget.ImageView) bindings[3];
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
