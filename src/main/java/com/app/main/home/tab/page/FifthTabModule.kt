package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 5 (type 100): its page is the news (app.tab.news.NewsTabFragment), found by its route.
 */
class FifthTabModule : MainTab(100) {
    override fun createFragment() = routedPage("/open/tab/news")
}
