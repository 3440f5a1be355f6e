package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 17 (type 17); its page module is not in the build.
 */
class SeventeenthTabModule : MainTab(17)
