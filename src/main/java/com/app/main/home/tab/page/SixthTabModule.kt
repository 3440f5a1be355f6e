package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 6 (type 101): its page is the videos (app.tab.video.VideoTabFragment), found by its route.
 */
class SixthTabModule : MainTab(101) {
    override fun createFragment() = routedPage("/open/tab/video")
}
