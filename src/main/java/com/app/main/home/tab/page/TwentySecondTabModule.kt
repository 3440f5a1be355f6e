package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 22 (type 22); its page module is not in the build.
 */
class TwentySecondTabModule : MainTab(22)
