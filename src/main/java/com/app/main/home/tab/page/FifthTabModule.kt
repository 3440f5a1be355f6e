package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 5 (type 5); its page module is not in the build.
 */
class FifthTabModule : MainTab(5)
