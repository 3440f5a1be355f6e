package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 15 (type 15); its page module is not in the build.
 */
class FifteenthTabModule : MainTab(15)
