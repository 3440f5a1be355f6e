package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 3 (type 3): its page is the cleanup tools (app.cleanup.tools.ui.CleanupToolsFragment), found by its route.
 */
class ThirdTabModule : MainTab(3) {
    override fun createFragment() = routedPage("/cleanupx/fragment/tools")
}
