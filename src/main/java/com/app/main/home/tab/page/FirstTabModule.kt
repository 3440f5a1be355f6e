package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 1 (type 1): its page is the cleaner home (app.home.HomePageFragment), found by its route.
 */
class FirstTabModule : MainTab(1) {
    override fun createFragment() = routedPage("/v_cl/fragment/home")
}
