/*
 * Lists the tool icons as drawable id constants from this app's R class, each under the same name
 * as its R field, so callers take them from one object.
 */
package app.main.cache

import com.gyandroidek.bcctsccl.R

/** Resource ids under the names the code uses; each is the R field of the same name. */
object CleanupResourceIds {
    /**
     * The names on the left and right match by rule. Renaming a drawable file changes its R field,
     * so the right side here must follow, and the left side too if the match is kept.
     */
    const val ic_func_album = R.drawable.ic_func_album
    const val ic_func_app_manager = R.drawable.ic_func_app_manager
    const val ic_func_camera_check = R.drawable.ic_func_camera_check
    const val ic_func_caton_opt = R.drawable.ic_func_caton_opt
    const val ic_func_cool_down = R.drawable.ic_func_cool_down
    const val ic_func_dust_clean = R.drawable.ic_func_dust_clean
    const val ic_func_envelope_test = R.drawable.ic_func_envelope_test
    const val ic_func_esidual_clean = R.drawable.ic_func_esidual_clean
    const val ic_func_junk_clean = R.drawable.ic_func_junk_clean
    const val ic_func_larger = R.drawable.ic_func_larger
    const val ic_func_moblie_antivirus = R.drawable.ic_func_moblie_antivirus
    const val ic_func_network_speed = R.drawable.ic_func_network_speed
    const val ic_func_network_test = R.drawable.ic_func_network_test
    const val ic_func_notice_clean = R.drawable.ic_func_notice_clean
    const val ic_func_phone_speed = R.drawable.ic_func_phone_speed
    const val ic_func_power_save = R.drawable.ic_func_power_save
    const val ic_func_qq = R.drawable.ic_func_qq
    const val ic_func_shortvideo = R.drawable.ic_func_shortvideo
    const val ic_func_signal_opt = R.drawable.ic_func_signal_opt
    const val ic_func_tools = R.drawable.ic_func_tools
    const val ic_func_vol_adjust = R.drawable.ic_func_vol_adjust
    const val ic_func_wechat = R.drawable.ic_func_wechat
}
