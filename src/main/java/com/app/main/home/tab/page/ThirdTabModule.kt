package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 3 (type 3); its page module is not in the build.
 */
class ThirdTabModule : MainTab(3)
