package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 9 (type 9); its page module is not in the build.
 */
class NinthTabModule : MainTab(9)
