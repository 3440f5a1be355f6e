package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 14 (type 14): its page is the lottery dial (app.lottery.callbacks.LotteryDialFragment), found by its route.
 */
class FourteenthTabModule : MainTab(14) {
    override fun createFragment() = routedPage("/lottery/dial")
}
