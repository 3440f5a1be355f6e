package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 22 (type 22): its page is the web page (app.web.browser.WebFragment), found by its route.
 */
class TwentySecondTabModule : MainTab(22) {
    override fun createFragment() = routedPage("/pipe/sense/web")
}
