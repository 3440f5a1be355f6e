package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 4 (type 4); its page module is not in the build.
 */
class FourthTabModule : MainTab(4)
