package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 19 (type 19): its page is the magnifier (app.magnifier.MagnifierFragment), found by its route.
 */
class NineteenthTabModule : MainTab(19) {
    override fun createFragment() = routedPage("/new_tools/magnifier")
}
