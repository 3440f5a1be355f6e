package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 21 (type 21): its page is the background changer (app.background.ui2.ChangeBackgroundFragment), found by its route.
 */
class TwentyFirstTabModule : MainTab(21) {
    override fun createFragment() = routedPage("/change/background/model/show")
}
