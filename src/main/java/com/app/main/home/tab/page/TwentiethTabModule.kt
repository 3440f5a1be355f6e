package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 20 (type 20); its page module is not in the build.
 */
class TwentiethTabModule : MainTab(20)
