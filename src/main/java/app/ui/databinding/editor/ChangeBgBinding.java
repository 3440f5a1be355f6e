/*
 * Connects an editing layout to the data binding runtime; the layout is made of three included
 * part bindings, three linear layouts and several single views. Views are mapped once into a
 * 13-slot array using the include table and the id table, then handed to BaseEditBinding. Each
 * part gets this binding in its o0O0OO00 field. The invalidate, execute, pending-check and
 * lifecycle calls are passed on to all three parts, and a part reporting field 0 sets its own bit
 * in mDirtyFlags.
 */
package app.ui.databinding.editor;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tabs.LayoutIds;
import app.tabs.ViewIds;
import app.ui.insets.StatusBarInsetView;
import app.ui.databinding.editor.StickerImageView;

public class ChangeBgBinding extends BaseEditBinding {

    public static final oOOO000o.oooo0O0.O000OO0_2.O0O00O sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 初始化包含的布局信息
        sIncludes = new oOOO000o.oooo0O0.O000OO0_2.O0O00O(13);
        // Ties each part layout id to slot 1, 2 or 3. The private constructor reads those same
        // slots as the LinearLayouts stored in layoutFour, layoutFive and layoutSix.
        sIncludes.oOOOOoOO(1, new String[]{}, new int[]{}, new int[]{LayoutIds.change_bg_layout_edit_image_part1
        });
        sIncludes.oOOOOoOO(2, new String[]{}, new int[]{}, new int[]{LayoutIds.change_bg_layout_edit_image_part2
        });
        sIncludes.oOOOOoOO(3, new String[]{}, new int[]{}, new int[]{LayoutIds.change_bg_layout_edit_image_part3
        });

        // 初始化视图ID映射
        sViewsWithIds = new SparseIntArray();
        // Slots 7–12 must stay in step with the casts in the private constructor. For example,
        // slot 11 is read as StickerImageView and slot 12 as the background AppCompatImageView.
        sViewsWithIds.put(ViewIds.autoInsetView, 7);
        sViewsWithIds.put(ViewIds.btn_back, 8);
        sViewsWithIds.put(ViewIds.title, 9);
        sViewsWithIds.put(ViewIds.ll_stick, 10);
        sViewsWithIds.put(ViewIds.image_sticker, 11);
        sViewsWithIds.put(ViewIds.image_bg, 12);
    }


    @Nullable

    public final ConstraintLayout rootLayout;


    /**
     * Starts at -1, with all bits set. The constructor's final call to o0o00oo0 replaces it with
     * 8.
     */
    public long mDirtyFlags = -1;


    public ChangeBgBinding(@NonNull oOOO000o.oooo0O0.O0O00O binderContext, @NonNull View root) {
        this(binderContext, root, oooOO00O(binderContext, root, 13, sIncludes, sViewsWithIds));
    }

    // 视图只映射一次，再交给父类构造
    private ChangeBgBinding(oOOO000o.oooo0O0.O0O00O binderContext, View root, Object[] bindings) {
        // Local field count 3 matches the field ids 0–2 handled in oooOOo0o. Slot 0 is the root,
        // slots 1–3 the linear layouts, slots 4–6 the part bindings, and slots 7–12 the views in
        // the id table.
        super(binderContext, root, 3, (StatusBarInsetView) bindings[7], (AppCompatImageButton) bindings[8], (ChangeBgPart1Binding) bindings[4], (ChangeBgPart2Binding) bindings[5], (ChangeBgPart3Binding) bindings[6], (AppCompatImageView) bindings[12], (StickerImageView) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[10], (TextView) bindings[9]);

        // 设置布局绑定

        if (this.layoutOne != null) {
            // Each part gets this binding in its o0O0OO00 field; a null part is skipped.
            this.layoutOne.o0O0OO00 = this;
        }

        if (this.layoutTwo != null) {
            this.layoutTwo.o0O0OO00 = this;
        }

        if (this.layoutThree != null) {
            this.layoutThree.o0O0OO00 = this;
        }

        // 清除布局标签

        this.layoutFour.setTag(null);

        this.layoutFive.setTag(null);

        this.layoutSix.setTag(null);

        // 初始化根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // 设置标签
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the first invalidation runs only after every field and the dataBinding
        // tag on root are in place.
        o0o00oo0();
    }

    /**
     * 使无效 (Invalidate) 所有绑定，并请求重新绑定。
     */
    @Override
    public void o0o00oo0() {
        synchronized (this) {
            // Bit 8 sits above the part bits 1, 2 and 4, so after this call the flags are nonzero
            // whichever parts have changed.
            mDirtyFlags = 8L;
        }
        this.layoutOne.o0o00oo0();
        this.layoutTwo.o0o00oo0();
        this.layoutThree.o0o00oo0();
        o0oOoooO();
    }

    /**
     * 执行绑定逻辑
     */
    @Override
    public void o0oooOoO() {
        synchronized (this) {
            // Flags are cleared before the parts run. This method sets no view values itself and
            // only calls oo0o0oo on each part.
            this.mDirtyFlags = 0;
        }
        this.layoutOne.oo0o0oo();
        this.layoutTwo.oo0o0oo();
        this.layoutThree.oo0o0oo();
    }

    /**
     * 判断是否有待处理的绑定
     */
    @Override
    public boolean ooOoo0O0() {
        synchronized (this) {
            // Own flags are checked under the lock first, then each part in turn, and the first
            // true ends the check. For example, flags of 0x2 return true without asking any part.
            if (this.mDirtyFlags != 0) {

                return true;
            }
        }
        if (this.layoutOne.ooOoo0O0()) {

            return true;
        }
        if (this.layoutTwo.ooOoo0O0()) {

            return true;
        }
        if (this.layoutThree.ooOoo0O0()) {

            return true;
        }
        return false;
    }

    /**
     * 设置生命周期拥有者
     */
    @Override
    public void oooO0O0(@Nullable oOOO000o.o0O0000O.oOoo00O0_2 lifecycleOwner) {
        // The same owner, which may be null, goes to the superclass first and then to all three
        // parts.
        super.oooO0O0(lifecycleOwner);
        this.layoutOne.oooO0O0(lifecycleOwner);
        this.layoutTwo.oooO0O0(lifecycleOwner);
        this.layoutThree.oooO0O0(lifecycleOwner);
    }

    /**
     * 字段变化处理
     */
    @Override
    public boolean oooOOo0o(int localFieldId, Object object, int fieldId) {
        // Field ids run opposite to the parts: 2 is layoutOne, 1 is layoutTwo and 0 is
        // layoutThree. Any other id returns false.
        switch (localFieldId) {
            case 2:
                return onChangeLayoutOne((ChangeBgPart1Binding) object, fieldId);
            case 1:
                return onChangeLayoutTwo((ChangeBgPart2Binding) object, fieldId);
            case 0:
                return onChangeLayoutThree((ChangeBgPart3Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutOne(ChangeBgPart1Binding LayoutOne, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x4 and returns true. Any other fieldId leaves the
        // flags as they are and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeLayoutTwo(ChangeBgPart2Binding LayoutTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 belongs to layoutTwo: flags of 0 become 2, and flags of 8 become 10.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeLayoutThree(ChangeBgPart3Binding LayoutThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 belongs to layoutThree. With all three parts changed the flags reach
                // 0x7, still below the 0x8 set by o0o00oo0.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
