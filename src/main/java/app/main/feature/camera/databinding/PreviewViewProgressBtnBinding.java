/*
 * Binds a layout with a FrameLayout root to a progress bar, a play image and a content text view,
 * which this class declares itself as public fields. The views are found by id once, in the
 * constructor. There are no variables or observed fields, so a rebind pass only clears the dirty
 * flag.
 */
package app.main.feature.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

public class PreviewViewProgressBtnBinding extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers feed the field assignments below: progress_bar goes into progressBar,
        // play_img into playImg and content_view into contentView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.play_img, 2);
        sViewsWithIds.put(R.id.content_view, 3);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView playImg;
    public final android.widget.TextView contentView;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PreviewViewProgressBtnBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, with the root at 0. A missing id leaves its field null rather than failing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PreviewViewProgressBtnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The fields are set before the root is tagged and before invalidateAll runs, so they are
        // in place for the first rebind.
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.playImg = (android.widget.ImageView) bindings[2];
        this.contentView = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) root;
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
