/*
 * Binds a layout with a RecyclerView and a test TextView found by id. The views are mapped once
 * into a 3-slot array, and the root ConstraintLayout is kept in rootLayout. One dirty bit is set
 * on invalidation and cleared on execution, since there are no variables or observed fields.
 */
package app.ui.databinding.editor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.tabs.ViewIds;

public class RecycleViewBinding extends BaseRecycleViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 初始化视图集合，用于获取视图ID
        sViewsWithIds = new SparseIntArray();
        // The private constructor casts slot 1 to RecyclerView and slot 2 to TextView, so these
        // numbers must stay paired with those casts.
        sViewsWithIds.put(ViewIds.recycle_view, 1);
        sViewsWithIds.put(ViewIds.tv_test, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    public RecycleViewBinding(@NonNull androidx.databinding.DataBindingComponent binderContext, @NonNull View rootView) {
        // 3 slots: the root at 0 plus the two ids. The null argument passes no include table.
        this(binderContext, rootView, mapBindings(binderContext, rootView, 3, null, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private RecycleViewBinding(androidx.databinding.DataBindingComponent binderContext, View rootView, Object[] bindings) {
        super(binderContext, rootView, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);

        // 初始化根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view has been taken from the array.
        this.rootLayout.setTag(null);

        // 设置数据绑定标签
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // 使所有绑定无效
        invalidateAll();

    }

    /**
     * 使所有绑定无效，并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the rebind is requested.
        requestRebind();
    }

    /**
     * 执行绑定
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // 没有需要执行的绑定逻辑

    }

    /**
     * 是否有待处理的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, since 0x1 is the only
            // bit ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 字段变化监听
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; each call returns false.
        return false;
    }
}
