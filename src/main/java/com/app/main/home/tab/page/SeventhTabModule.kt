package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 7 (type 200): its page is the shop (app.tab.ecommerce.ECommerceTabFragment), found by its route.
 */
class SeventhTabModule : MainTab(200) {
    override fun createFragment() = routedPage("/open/tab/e_commerce")
}
