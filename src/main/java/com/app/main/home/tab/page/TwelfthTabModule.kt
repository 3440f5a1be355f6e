package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 12 (type 12); its page module is not in the build.
 */
class TwelfthTabModule : MainTab(12)
