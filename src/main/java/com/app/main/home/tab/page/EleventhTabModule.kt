package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 11 (type 11): its page is the quavilor news (app.guide.dialog2.NewsScaleFragment), found by its route.
 */
class EleventhTabModule : MainTab(11) {
    override fun createFragment() = routedPage("/quavilor/fragment/news")
}
