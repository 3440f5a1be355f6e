package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 6 (type 6); its page module is not in the build.
 */
class SixthTabModule : MainTab(6)
