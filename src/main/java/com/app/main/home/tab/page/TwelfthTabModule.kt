package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 12 (type 12): its page is the quavilor videos (app.video.fragment.VideoFragment), found by its route.
 */
class TwelfthTabModule : MainTab(12) {
    override fun createFragment() = routedPage("/quavilor/fragment/video")
}
