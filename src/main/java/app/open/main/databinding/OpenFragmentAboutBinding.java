/*
 * Binds the about page's layout: a FrameLayout root with a list and a skin row made of a container
 * and two texts, all looked up once by id. An AboutItem set through setItem is the only input, and
 * each rebind copies it to the row's texts and click listener. The row is left untouched while no
 * item is set.
 */
package app.open.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gyandroidek.bcctsccl.R;

import app.about.feed.AboutFragment;

public class OpenFragmentAboutBinding extends androidx.databinding.ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 4 in the array mapBindings fills; 0 is the root, hence the 5 slots
        // passed below.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.layout_skin, 2);
        sViewsWithIds.put(R.id.tv_skin_title, 3);
        sViewsWithIds.put(R.id.tv_skin_value, 4);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout layoutSkin;
    public final android.widget.TextView tvSkinTitle;
    public final android.widget.TextView tvSkinValue;

    // variables
    private AboutFragment.AboutItem mItem;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OpenFragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OpenFragmentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) root;
        this.mboundView0.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.layoutSkin = (android.widget.LinearLayout) bindings[2];
        this.tvSkinTitle = (android.widget.TextView) bindings[3];
        this.tvSkinValue = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /** The skin row: shown once an item is set; a tap runs the item's action. */
    public void setItem(AboutFragment.AboutItem item) {
        this.mItem = item;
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
        // setItem is the only way in; a variable set by id is refused.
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
        // Reads the field once, so the checks and calls below all see one item.
        final AboutFragment.AboutItem item = mItem;
        // With no item the row keeps the visibility the layout gave it, and setting null after an
        // item leaves the last item's text and listener in place.
        if (item != null) {
            layoutSkin.setVisibility(View.VISIBLE);
            tvSkinTitle.setText(item.getTitle());
            tvSkinValue.setText(item.getValue());
            // The listener reads the action on each tap, so a tap does nothing while the item's
            // action is null.
            layoutSkin.setOnClickListener(v -> {
                Runnable action = item.getAction();
                if (action != null) action.run();
            });
        }
    }
}
