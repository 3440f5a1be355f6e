/*
 * Concrete binding for the ad__tmpl_two_btn_image layout, whose root is a LinearLayout holding
 * seven id-tagged views. A static table gives each view id a slot, and mapBindings fills an
 * eight-slot array by walking the root. The constructor then casts slots 1 to 7 into the base
 * class's fields in the order the table assigns them. With no variables or observed fields,
 * binding only toggles the dirty flag.
 */
package ads.render.binder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class TwoBtnImageBinding2 extends TwoBtnImageBinding {
    private static final SparseIntArray sViewsWithIds;

    // views
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 0 is left for the root, and ids get slots 1 to 7, which the constructor reads back
        // by number; for example, R.id.icon lands in bindings[7] and becomes icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clickTarget, 1);
        sViewsWithIds.put(R.id.clickView, 2);
        sViewsWithIds.put(R.id.mediaContainer, 3);
        sViewsWithIds.put(R.id.body, 4);
        sViewsWithIds.put(R.id.callToAction, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.icon, 7);
    }

    public TwoBtnImageBinding2(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size: the root plus the seven mapped views; a view that is not found
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TwoBtnImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.ViewGroup) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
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
