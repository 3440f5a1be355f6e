package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 17 (type 17): its page is the dust cleaner (app.tools.dust.DustFragment), found by its route.
 */
class SeventeenthTabModule : MainTab(17) {
    override fun createFragment() = routedPage("/new_tools/dust")
}
