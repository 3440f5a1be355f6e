package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 13 (type 13); its page module is not in the build.
 */
class ThirteenthTabModule : MainTab(13)
