/*
 * Binds the video-scale fragment layout to VideoBinding. Six views are collected into slots by id,
 * cast and passed up, then the root is tagged and a first rebind is requested. Unlike the sibling
 * bindings it keeps no field for the root, so the root may be any View.
 */
package app.ui.display.databinding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class FragmentVideoScaleBinding extends app.main.feature.dazibao.databinding.VideoBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.view, 5);
        // Six ids take slots 1 to 6 after the root in slot 0, so seven slots are requested.
        sViewsWithIds.put(R.id.text_view, 6);
    }

    /**
     * All bits start set, so hasPendingBindings is true from construction. invalidateAll narrows
     * the flags to 1 and executeBindings clears them to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoScaleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentVideoScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is not cast here, so its type is never checked.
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
