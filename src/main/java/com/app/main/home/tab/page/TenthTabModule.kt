package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 10 (type 10): its page is the mirror (mirorio.ui.home.MirorioHomeFragment), found by its route.
 */
class TenthTabModule : MainTab(10) {
    override fun createFragment() = routedPage("/mirorio/pages/home")
}
