/*
 * Gathers R.layout values as const vals in a single Kotlin object, so Kotlin and Java callers both
 * read them as Layouts.name; in Java each appears as a static final int. Const vals are
 * compile-time constants, so every use gets the number inlined, and the object holds no state. A
 * name here must match its R.layout field exactly, or the file does not compile.
 */
package app.databinding3

/** Resource ids under the names the code uses; each is the R field of the same name. */
object Layouts {
    /**
     * Entries run in ASCII order of name. Underscore sorts before x, so the cleanup_ layouts come
     * ahead of the cleanupx_ ones.
     */
    const val audio_adapter_item = R.layout.audio_adapter_item
    const val cleanup_item_junk_detail_child = R.layout.cleanup_item_junk_detail_child
    const val cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent
    const val cleanupx_fragment_tools = R.layout.cleanupx_fragment_tools
    const val cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview
    const val cleanupx_open_tools_failure = R.layout.cleanupx_open_tools_failure
    const val cleanupx_tools_item_menu = R.layout.cleanupx_tools_item_menu
    const val dialog_android_data_activity = R.layout.dialog_android_data_activity
    const val notify_adapter_item_app = R.layout.notify_adapter_item_app
    const val notify_adapter_item_content = R.layout.notify_adapter_item_content
    const val scenes_fragment_cool_down = R.layout.scenes_fragment_cool_down
    const val scenes_fragment_envelope_test = R.layout.scenes_fragment_envelope_test
    const val scenes_fragment_junk = R.layout.scenes_fragment_junk
    const val scenes_fragment_landing_header_default = R.layout.scenes_fragment_landing_header_default
    const val scenes_fragment_landing_header_report = R.layout.scenes_fragment_landing_header_report
    const val scenes_fragment_landing_header_speed = R.layout.scenes_fragment_landing_header_speed
    const val scenes_fragment_landing_news = R.layout.scenes_fragment_landing_news
    const val scenes_fragment_network_check_detail = R.layout.scenes_fragment_network_check_detail
    const val scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim
    const val scenes_fragment_security_check = R.layout.scenes_fragment_security_check
    const val scenes_fragment_task = R.layout.scenes_fragment_task
    /**
     * Within scenes_, fragment names sort ahead of item names, so the item layouts start here.
     */
    const val scenes_item_host_delay = R.layout.scenes_item_host_delay
    const val scenes_item_landing_guide = R.layout.scenes_item_landing_guide
    const val scenes_item_task = R.layout.scenes_item_task
    const val scenes_item_wifi_device = R.layout.scenes_item_wifi_device
    const val scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail
}
