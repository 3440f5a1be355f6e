/*
 * Holds the camera page's twelve views as public final fields, set once by the constructor from
 * whatever a concrete subclass passes in. The subclass also supplies clearDirtyFlags, which
 * executeBindings calls as its only step.
 */
package app.camera.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.ui.measure.MeasureAwareFrameLayout;
import lib.binding.PageFragment;

/**
 * The camera page's binding (layout_camera_preview in its title bar, beauty tools and capture buttons): the views
 * by id; it has no variables, so executing its bindings only clears its dirty flags.
 */
public abstract class ViewBindingBase extends PageFragment {

    public final SeekBar beautySeek;
    public final AppCompatImageButton btnBack;
    public final ImageButton cameraCaptureButton;
    public final ImageButton cameraSwitchButton;
    public final ImageButton faceBeautyButton;
    public final ImageView faceIv;
    public final ImageButton galleryButton;
    public final MeasureAwareFrameLayout layoutCameraPreview;
    public final RelativeLayout rlBeautyTools;
    public final RelativeLayout rlTitleBar;
    public final ImageButton splashLight;
    public final TextView title;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount, SeekBar beautySeek,
            AppCompatImageButton btnBack, ImageButton cameraCaptureButton, ImageButton cameraSwitchButton,
            ImageButton faceBeautyButton, ImageView faceIv, ImageButton galleryButton,
            MeasureAwareFrameLayout layoutCameraPreview, RelativeLayout rlBeautyTools, RelativeLayout rlTitleBar,
            ImageButton splashLight, TextView title) {
        // localFieldCount goes to the base class unchanged. The views arrive in alphabetical order
        // by field name, so a subclass must pass them in exactly this sequence. Five share the
        // ImageButton type and two the RelativeLayout type, so a swap among them would still
        // compile.
        super(bindingComponent, root, localFieldCount);
        this.beautySeek = beautySeek;
        this.btnBack = btnBack;
        this.cameraCaptureButton = cameraCaptureButton;
        this.cameraSwitchButton = cameraSwitchButton;
        this.faceBeautyButton = faceBeautyButton;
        this.faceIv = faceIv;
        this.galleryButton = galleryButton;
        this.layoutCameraPreview = layoutCameraPreview;
        this.rlBeautyTools = rlBeautyTools;
        this.rlTitleBar = rlTitleBar;
        this.splashLight = splashLight;
        this.title = title;
    }

    /**
     * The base class keeps no flags of its own, so the pending state lives entirely in the
     * subclass that resets it here.
     */
    public abstract void clearDirtyFlags();

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so every id is refused with false.
        return false;
    }
}
