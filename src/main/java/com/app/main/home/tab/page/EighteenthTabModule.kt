package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 18 (type 18); its page module is not in the build.
 */
class EighteenthTabModule : MainTab(18)
