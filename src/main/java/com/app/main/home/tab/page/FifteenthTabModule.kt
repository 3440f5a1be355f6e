package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 15 (type 15): its page is the messenger cleaner (app.clean.tencent.TencentCleanFragment), found by its route.
 */
class FifteenthTabModule : MainTab(15) {
    override fun createFragment() = routedPage("/mc/fragment/TX_CLEAN")
}
