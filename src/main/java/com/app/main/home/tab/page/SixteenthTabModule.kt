package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 16 (type 16): its page is the cleanup points (app.cleanup.point.ui.PointFragment), found by its route.
 */
class SixteenthTabModule : MainTab(16) {
    override fun createFragment() = routedPage("/cl/fragment/point")
}
