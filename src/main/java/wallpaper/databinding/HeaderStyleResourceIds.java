package wallpaper.databinding;

import com.gyandroidek.bcctsccl.R;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class HeaderStyleResourceIds {
    public static final int wallpaper_dialog_ani = R.layout.wallpaper_dialog_ani;
    public static final int wallpaper_dialog_lock_screen_tip = R.layout.wallpaper_dialog_lock_screen_tip;
    public static final int wallpaper_fragment_detail = R.layout.wallpaper_fragment_detail;
    public static final int wallpaper_fragment_main = R.layout.wallpaper_fragment_main;
    public static final int wallpaper_fragment_tab = R.layout.wallpaper_fragment_tab;
    public static final int wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error;

    private HeaderStyleResourceIds() {
    }
}
