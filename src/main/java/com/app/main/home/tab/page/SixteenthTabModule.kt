package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 16 (type 16); its page module is not in the build.
 */
class SixteenthTabModule : MainTab(16)
