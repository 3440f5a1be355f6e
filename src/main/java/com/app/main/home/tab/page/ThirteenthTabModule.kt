package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 13 (type 13): its page is the cutout (quavilor.fragment.cutout.CutoutFragment), found by its route.
 */
class ThirteenthTabModule : MainTab(13) {
    override fun createFragment() = routedPage("/quavilor/fragment/cutout")
}
