/*
 * Binds a tab layout's views and has no variables. mapBindings fills a four-slot array from the id
 * map, with slot 0 holding the root, and the TabLayout, a plain View and the ViewPager go to
 * TabViewBinding. A locked dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyandroidek.bcctsccl.R;

public class TabItemBinding extends TabViewBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1;
  public final ConstraintLayout rootLayout;

  static {
    viewIdMap.put(R.id.jlh, 1);
    viewIdMap.put(R.id.dhb, 2);
    viewIdMap.put(R.id.qf0, 3);
  }

  public TabItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // Receives the views found by mapBindings, indexed as in viewIdMap.
  private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in reverse order (3, 2, 1) to match the superclass parameters.
    super(bindingComponent, root, 0, (TabLayout) bindings[3], (View) bindings[2], (ViewPager) bindings[1]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // Sets the flag to 1 and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int index, Object layoutBinding, int fieldId) {
    switch (index) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }
}
