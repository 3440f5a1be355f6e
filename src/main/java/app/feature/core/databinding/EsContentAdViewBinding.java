/*
 * Binds a LinearLayout-rooted layout of seven views found by id and passes them to the AdBinding
 * base class. The static table sets each id's array slot, mapBindings fills the array from the
 * view tree, and the private constructor casts each slot to its view type in table order. No
 * variables or observed fields are bound, so rebinding only clears the dirty flag.
 */
package app.feature.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class EsContentAdViewBinding extends app.databinding.AdBinding {
    /**
     * Id-to-slot map; the slot numbers must match the bindings indices read in the private
     * constructor, or views would be cast to the wrong type.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_view, 1);
        sViewsWithIds.put(R.id.media_container, 2);
        sViewsWithIds.put(R.id.call_to_action_view, 3);
        sViewsWithIds.put(R.id.body_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.main_image_view, 6);
        sViewsWithIds.put(R.id.icon_view, 7);
    }

    public EsContentAdViewBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: slot 0 for the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EsContentAdViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An id missing from the inflated layout leaves its slot null, and null is then passed for
        // that view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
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
