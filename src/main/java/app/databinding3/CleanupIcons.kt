/*
 * Drawable ids for the clean-up tools, the function entries, the notification states and the scene
 * icons, copied into one object so callers can use them as constants. Because each is a const val,
 * every R.drawable field read here must itself be a compile-time constant.
 */
package app.databinding3

/** Resource ids under the names the code uses; each is the R field of the same name. */
object CleanupIcons {
    const val cleanup_icon_fdj = R.drawable.cleanup_icon_fdj
    const val cleanup_icon_sbcc = R.drawable.cleanup_icon_sbcc
    /**
     * The tools_ ids that follow give one icon per tool.
     */
    const val cleanup_icon_tools_alarm = R.drawable.cleanup_icon_tools_alarm
    const val cleanup_icon_tools_album = R.drawable.cleanup_icon_tools_album
    const val cleanup_icon_tools_calendar = R.drawable.cleanup_icon_tools_calendar
    /**
     * The flashlight tool has two icons, one for its close state and one for its open state.
     */
    const val cleanup_icon_tools_flashlight_close = R.drawable.cleanup_icon_tools_flashlight_close
    const val cleanup_icon_tools_flashlight_open = R.drawable.cleanup_icon_tools_flashlight_open
    const val cleanup_icon_tools_flow = R.drawable.cleanup_icon_tools_flow
    const val cleanup_icon_tools_font = R.drawable.cleanup_icon_tools_font
    const val cleanup_icon_tools_parameter = R.drawable.cleanup_icon_tools_parameter
    const val cleanup_icon_tools_weather = R.drawable.cleanup_icon_tools_weather
    const val cleanup_icon_tzql = R.drawable.cleanup_icon_tzql
    const val cleanup_icon_znyl = R.drawable.cleanup_icon_znyl
    /**
     * The _function icons begin here; their names are kept as they stand, including the double
     * underscore in the first two.
     */
    const val ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function
    const val ic__signaloptimization_function = R.drawable.ic__signaloptimization_function
    const val ic_antivirus_function = R.drawable.ic_antivirus_function
    const val ic_camera_function = R.drawable.ic_camera_function
    const val ic_cooling_function = R.drawable.ic_cooling_function
    const val ic_hortvideo_function = R.drawable.ic_hortvideo_function
    const val ic_networkacceleration_function = R.drawable.ic_networkacceleration_function
    /**
     * Two notification icons, one normal and one selected.
     */
    const val ic_notify_normal = R.drawable.ic_notify_normal
    const val ic_notify_select = R.drawable.ic_notify_select
    const val ic_prevent_function = R.drawable.ic_prevent_function
    const val ic_qq_function = R.drawable.ic_qq_function
    const val ic_redpacket_function = R.drawable.ic_redpacket_function
    const val ic_saving_function = R.drawable.ic_saving_function
    const val ic_velocity_function = R.drawable.ic_velocity_function
    const val ic_wechat_function = R.drawable.ic_wechat_function
    /**
     * The scenes_ ids are an app manager icon and five envelope icons, told apart by their
     * suffixes.
     */
    const val scenes_app_manager_icon = R.drawable.scenes_app_manager_icon
    const val scenes_ic_envelope_dy = R.drawable.scenes_ic_envelope_dy
    const val scenes_ic_envelope_ks = R.drawable.scenes_ic_envelope_ks
    const val scenes_ic_envelope_qq = R.drawable.scenes_ic_envelope_qq
    const val scenes_ic_envelope_wx = R.drawable.scenes_ic_envelope_wx
    const val scenes_ic_envelope_zfb = R.drawable.scenes_ic_envelope_zfb
    /**
     * The only shape_ drawable id in this set.
     */
    const val shape_android_data_activity = R.drawable.shape_android_data_activity
}
