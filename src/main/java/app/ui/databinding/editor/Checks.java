/*
 * Binds a showcase layout whose seven views are found by id alone, with no included layouts and no
 * variables. The views are mapped once into an 8-slot array and passed to BaseModelShowBinding. A
 * single dirty bit tracks invalidation, and executeBindings only clears it.
 */
package app.ui.databinding.editor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.tabs.ViewIds;

/**
 * 模型展示
 */
public class Checks extends BaseModelShowBinding {

    /** 视图集合 */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /** 根布局 */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /** 脏标记 */
    public long mDirtyFlags = -1;

    static {
        // Slot numbers must match the casts in the private constructor. For example, slot 4
        // (cl_btn) goes in as the ConstraintLayout argument and slot 6 as nowUseButton.
        sViewsWithIds.put(ViewIds.btn_back, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.image_view_pager, 3);
        sViewsWithIds.put(ViewIds.cl_btn, 4);
        sViewsWithIds.put(ViewIds.tv_model_show_tips, 5);
        sViewsWithIds.put(ViewIds.btn_now_use, 6);
        sViewsWithIds.put(ViewIds.lottie_finger, 7);
    }

    public Checks(@NonNull androidx.databinding.DataBindingComponent binderContext, @NonNull View root) {
        // 8 slots: the root in slot 0 plus the seven ids above. The null argument means there is
        // no include table.
        this(binderContext, root, mapBindings(binderContext, root, 8, null, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private Checks(androidx.databinding.DataBindingComponent binderContext, View root, Object[] bindings) {
        super(binderContext, root, 0, (AppCompatImageButton) bindings[1], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[4], (ViewPager2) bindings[3], (LottieAnimationView) bindings[7], (TextView) bindings[2], (TextView) bindings[5]);
        

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        



        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the dataBinding tag is set on root, so the first rebind request comes
        // from a finished binding.
        invalidateAll();

    }

    /**
     * 使所有绑定无效
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used, so any nonzero value means invalidated and not yet
            // executed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * 执行绑定
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // 不需要执行绑定

    }

    /**
     * 是否有待定的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 字段变化
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 is passed to the superclass, so no field change is handled and every
        // call returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false; this binding takes no data.
        return false;
    }
}
