/*
 * Binds the album guide dialog: eight views found by id, among them an animation view, loading and
 * success groups and three text views, go to DialogAlbumGuideBinding. The id map's numbers 1 to 8
 * are the bindings indexes the private constructor reads, so adding a view means a new map entry,
 * a larger slot count and a new argument in the same place. No variables are bound; invalidateAll
 * sets the dirty flag to 1 and executeBindings clears it.
 */
package app.cleanup.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class CleanupxDialogAlbumGuideBinding extends DialogAlbumGuideBinding {
    private static final SparseIntArray sViewsWithIds;


    /**
     * Java sets this after super returns and before the constructor body, so invalidateAll there
     * overwrites it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.loading_group, 4);
        sViewsWithIds.put(R.id.success_group, 5);
        sViewsWithIds.put(R.id.count_button, 6);
        sViewsWithIds.put(R.id.navigate_button, 7);
        sViewsWithIds.put(R.id.confirm_button, 8);
    }

    public CleanupxDialogAlbumGuideBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the eight ids plus index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CleanupxDialogAlbumGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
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
            // True from construction until the scheduled executeBindings has cleared the flag.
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
