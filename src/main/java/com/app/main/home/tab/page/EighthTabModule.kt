package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 8 (type 300): its page is the user's own page (app.mine.home.MineHomeFragment), found by its route.
 */
class EighthTabModule : MainTab(300) {
    override fun createFragment() = routedPage("/mine/fragment/home")
}
