/*
 * Binds the camera page layout by resolving its views into one indexed array and handing them,
 * cast to their widget types, to the base binding. viewIndices gives each view id its slot. The
 * public constructor builds the array with PageFragment.mapBindings, and the private one unpacks
 * it. A single dirty flag, guarded by the instance lock, tracks whether a rebind is pending.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.modules.camera.Ids;
import app.ui.measure.MeasureAwareFrameLayout;
import support.binding.BinderContext;
import support.binding.PageFragment;
import support.binding.library.LibraryIds;

public class CameraPageBinding extends ViewBindingBase {

    /**
     * Static and shared by every instance; filled once when the class loads.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Maps each view id of the layout to its slot in the bindings array.
        viewIndices.put(Ids.layout_camera_preview, 1);
        viewIndices.put(Ids.rl_title_bar, 2);
        viewIndices.put(Ids.btn_back, 3);
        viewIndices.put(Ids.title, 4);
        viewIndices.put(Ids.splash_light, 5);
        viewIndices.put(Ids.camera_switch_button, 6);
        viewIndices.put(Ids.face_iv, 7);
        viewIndices.put(Ids.rl_beauty_tools, 8);
        viewIndices.put(Ids.beauty_seek, 9);
        viewIndices.put(Ids.gallery_button, 10);
        viewIndices.put(Ids.camera_capture_button, 11);
        viewIndices.put(Ids.face_beauty_button, 12);
    }

    public CameraPageBinding(BinderContext context, View root) {
        // Thirteen slots cover slot 0, the root layout, plus the twelve ids mapped to slots 1 to
        // 12.
        this(context, root, PageFragment.mapBindings(context, root, 13, null, viewIndices));
    }

    private CameraPageBinding(BinderContext context, View root, Object[] bindings) {
        // Each cast must match the widget type at its slot, for example slot 9 (beauty_seek) as
        // SeekBar and slot 1 (layout_camera_preview) as MeasureAwareFrameLayout; a mismatch throws
        // ClassCastException during construction.
        super(context, root, 0, (SeekBar) bindings[9], (AppCompatImageButton) bindings[3], (ImageButton) bindings[11], (ImageButton) bindings[6],
                (ImageButton) bindings[12], (ImageView) bindings[7], (ImageButton) bindings[10], (MeasureAwareFrameLayout) bindings[1], (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[2], (ImageButton) bindings[5], (TextView) bindings[4]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Tagging the root with this binding lets the binding be looked up later from the view
        // itself.
        root.setTag(LibraryIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int viewId) {
        // No observed field is tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock so that hasPendingBindings on another thread sees a
        // consistent value.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the lock, so a concurrent clearDirtyFlags can reset the flag before or
        // during execution.
        executeBindings();
    }

    @Override
    public void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
