package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 2 (type 2); its page module is not in the build.
 */
class SecondTabModule : MainTab(2)
