package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 2 (type 2): its page is the cleanup home (app.cleanup.tools.ui.TabHomeFragment), found by its route.
 */
class SecondTabModule : MainTab(2) {
    override fun createFragment() = routedPage("/cleanupx/fragment/tab_home")
}
