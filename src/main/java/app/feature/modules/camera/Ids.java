/*
 * Collects twelve view ids for the camera package in one class of constants.
 */
package app.feature.modules.camera;

import com.gyandroidek.bcctsccl.R;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class Ids {
    /**
     * Renaming or removing the matching id in the layouts breaks this line at build time, not at
     * run time.
     */
    public static final int beauty_seek = R.id.beauty_seek;
    public static final int btn_back = R.id.btn_back;
    public static final int camera_capture_button = R.id.camera_capture_button;
    public static final int camera_switch_button = R.id.camera_switch_button;
    public static final int face_beauty_button = R.id.face_beauty_button;
    public static final int face_iv = R.id.face_iv;
    public static final int gallery_button = R.id.gallery_button;
    public static final int layout_camera_preview = R.id.layout_camera_preview;
    public static final int rl_beauty_tools = R.id.rl_beauty_tools;
    public static final int rl_title_bar = R.id.rl_title_bar;
    public static final int splash_light = R.id.splash_light;
    public static final int title = R.id.title;

    /**
     * Private and empty: the class only holds constants and is never instantiated.
     */
    private Ids() {
    }
}
