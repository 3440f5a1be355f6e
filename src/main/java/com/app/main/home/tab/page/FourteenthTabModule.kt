package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 14 (type 14); its page module is not in the build.
 */
class FourteenthTabModule : MainTab(14)
