package app.databinding

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object LayoutIds {
    const val camera_home_ad_dialog = R.layout.camera_home_ad_dialog
    const val change_bg_item_show_image = R.layout.change_bg_item_show_image
    const val magic_dialog_tips = R.layout.magic_dialog_tips
    const val view_finger_up_down_component = R.layout.view_finger_up_down_component
    const val wallpaper_item_detail = R.layout.wallpaper_item_detail
    const val wallpaper_setting_with_btn_dialog = R.layout.wallpaper_setting_with_btn_dialog
}
