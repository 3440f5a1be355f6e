package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 20 (type 20): its page is the notification cleaner (app.notify.cover.NotifyContentFragment), found by its route.
 */
class TwentiethTabModule : MainTab(20) {
    override fun createFragment() = routedPage("/new_tools/notify/content")
}
