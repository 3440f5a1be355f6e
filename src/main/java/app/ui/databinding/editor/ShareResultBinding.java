/*
 * Subclasses ChangeBgPart3Binding for a layout with a share tip, two buttons and a FrameLayout
 * found by id. Views are mapped once into a 5-slot array and passed up. One dirty bit marks
 * invalidation, o0oooOoO only clears it, and oooOOo0o always returns false.
 */
package app.ui.databinding.editor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tabs.ViewIds;

public class ShareResultBinding extends ChangeBgPart3Binding {

    
    /** 视图集合 */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /** 根布局 */
    @NonNull
    public final ConstraintLayout rootLayout;
    
    /** 脏标记 */
    public long mDirtyFlags = -1;

    static {
        // Slot 1 is read as the tip TextView, slots 2 and 3 as the two AppCompatButtons, and slot
        // 4 (change_bg_edit_ad) as a FrameLayout.
        sViewsWithIds.put(ViewIds.tv_share_tip, 1);
        sViewsWithIds.put(ViewIds.btn_go_on_edit, 2);
        sViewsWithIds.put(ViewIds.btn_share_picture, 3);
        sViewsWithIds.put(ViewIds.change_bg_edit_ad, 4);
    }

    public ShareResultBinding(@NonNull oOOO000o.oooo0O0.O0O00O binderContext, @NonNull View root) {
        // 5 slots: the root plus the four ids. The null argument passes no include table.
        this(binderContext, root, oooOO00O(binderContext, root, 5, null, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private ShareResultBinding(oOOO000o.oooo0O0.O0O00O binderContext, View root, Object[] bindings) {
        super(binderContext, root, 0, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[1]);
        

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        



        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after the root tag is set, so the first rebind comes from a finished binding.
        o0o00oo0();

    }

    /**
     * 使所有绑定无效
     */
    @Override
    public void o0o00oo0() {
        synchronized(this) {
            // Only bit 0x1 is used; it is set under the lock, then o0oOoooO is called.
            mDirtyFlags = 0x1L;
        }
        o0oOoooO();
    }

    /**
     * 执行绑定
     */
    @Override
    public void o0oooOoO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // 不需要执行绑定

    }

    /**
     * 是否有待定的绑定
     */
    @Override
    public boolean ooOoo0O0() {
        synchronized(this) {
            // Nonzero only from o0o00oo0 until the next o0oooOoO.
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
    public boolean oooOOo0o(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
