package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 21 (type 21); its page module is not in the build.
 */
class TwentyFirstTabModule : MainTab(21)
