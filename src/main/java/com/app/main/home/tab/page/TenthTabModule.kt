package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 10 (type 10); its page module is not in the build.
 */
class TenthTabModule : MainTab(10)
