/*
 * Binds the views of one layout that has no variables. The public constructor has mapBindings fill
 * a six-slot array, with slot 0 as the root and slots 1 to 5 from the id map, and the private
 * constructor hands those views to ProgressViewBinding. The only binding state is a dirty flag
 * guarded by the object's lock: invalidateAll raises it and requests a rebind, and executeBindings
 * only clears it.
 */
package app.databinding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gyandroidek.bcctsccl.R;

public class ProgressItemBinding extends ProgressViewBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Starts nonzero, so hasPendingBindings reports work even before the constructor's invalidateAll
   * runs.
   */
  public long dirtyFlags = -1;
  public final ConstraintLayout rootLayout;

  static {
    viewIdMap.put(R.id.yiy, 1);
    viewIdMap.put(R.id.swp, 2);
    viewIdMap.put(R.id.xdb, 3);
    viewIdMap.put(R.id.jeh, 4);
    viewIdMap.put(R.id.ask, 5);
  }

  public ProgressItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  // Receives the views found by mapBindings, indexed as in viewIdMap.
  private ProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 5 goes first, then 3,
    // 4, 1 and 2.
    super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[3],
        (TextView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to root under the library's dataBinding tag key, so the library can
    // find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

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
      // Any set bit counts as pending, and both the starting -1 and the 0x1 set by invalidateAll
      // do.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int index, Object layoutBinding, int fieldId) {
    // No observable fields are tracked (the field count passed up is 0), so every index reports no
    // change.
    switch (index) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
