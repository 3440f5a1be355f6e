/*
 * Shows one about entry's title and value in a row inside a FrameLayout root. The constructor
 * takes the row and the two text views from the mapped slots and requests a first rebind. setItem
 * stores the item and marks everything dirty, and the next executeBindings copies the item's title
 * and value into the text views. The item can be set only through setItem, because setVariable
 * accepts no id.
 */
package app.open.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

import app.about.feed.AboutFragment;

public class OpenItemAboutOpt2Binding extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_item, 1);
        sViewsWithIds.put(R.id.tv_about_title, 2);
        sViewsWithIds.put(R.id.tv_about_value, 3);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.LinearLayout layoutItem;
    public final android.widget.TextView tvAboutTitle;
    public final android.widget.TextView tvAboutValue;

    // variables
    private AboutFragment.AboutItem mItem;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OpenItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root frame, and 1 to 3 for the row and the two texts listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OpenItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) root;
        this.mboundView0.setTag(null);
        this.layoutItem = (android.widget.LinearLayout) bindings[1];
        this.tvAboutTitle = (android.widget.TextView) bindings[2];
        this.tvAboutValue = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(AboutFragment.AboutItem item) {
        this.mItem = item;
        // Marks the whole binding dirty rather than one field; the texts change only when
        // executeBindings runs on the next rebind.
        invalidateAll();
    }

    public AboutFragment.AboutItem getItem() {
        return mItem;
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
        AboutFragment.AboutItem item = mItem;
        // With no item set, the texts keep whatever they showed, so clearing the item does not
        // blank the row.
        if (item != null) {
            tvAboutTitle.setText(item.getTitle());
            tvAboutValue.setText(item.getValue());
        }
    }
}
