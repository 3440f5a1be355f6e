/*
 * Supplies a fixed list of eight CleanupItem entries and maps each item type code to a resource id
 * from CleanupIcons, acting as a CleanupDataSource. loadItems emits the codes 111 through 811 in
 * ascending order. getIconRes also resolves 101 to 104, which loadItems never produces.
 * hasSelection always reports false.
 */
package app.cleanup.provider

import app.databinding3.CleanupIcons
import app.cleanup.provider.api.CleanupDataSource
import app.cleanup.provider.model.CleanupItem
import guard.text.TextDecoder

/**
 * 提供固定的清理项列表及其图标。
 */
class CleanupIconProvider : CleanupDataSource {

    companion object {
        /**
         * Runs once during class initialisation, and its return value is discarded.
         */
        init {
            // 类加载时先调用一次解码器
            TextDecoder.decode(byteArrayOf(), 43)
        }
    }

    /**
     * Builds a new mutable list on every call, so a caller can change it without affecting later
     * results.
     */
    override suspend fun loadItems(): List<CleanupItem> {
        return ArrayList<CleanupItem>().apply {
            add(CleanupItem(111))
            add(CleanupItem(211))
            add(CleanupItem(311))
            add(CleanupItem(411))
            add(CleanupItem(511))
            add(CleanupItem(611))
            add(CleanupItem(711))
            add(CleanupItem(811))
        }
    }

    // 按清理项类型返回图标资源，未知类型使用天气图标
    override fun getIconRes(type: Int): Int = when (type) {
        111 -> CleanupIcons.cleanup_icon_tools_weather
        211 -> CleanupIcons.cleanup_icon_tools_calendar
        311 -> CleanupIcons.cleanup_icon_tools_flow
        411 -> CleanupIcons.cleanup_icon_tools_parameter
        511 -> CleanupIcons.cleanup_icon_tools_flashlight_open
        611 -> CleanupIcons.cleanup_icon_tools_font
        711 -> CleanupIcons.cleanup_icon_tools_alarm
        811 -> CleanupIcons.cleanup_icon_tools_album
        // Codes 101 to 104 have icons here and titles in CleanupItem, but only come from callers
        // that build such items themselves.
        101 -> CleanupIcons.cleanup_icon_fdj
        102 -> CleanupIcons.cleanup_icon_sbcc
        103 -> CleanupIcons.cleanup_icon_tzql
        104 -> CleanupIcons.cleanup_icon_znyl
        else -> CleanupIcons.cleanup_icon_tools_weather
    }

    /**
     * Ignores its argument, so any list, empty or not, yields false.
     */
    override suspend fun hasSelection(items: List<CleanupItem>): Boolean = false
}
