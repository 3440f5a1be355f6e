package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 1 (type 1); its page module is not in the build.
 */
class FirstTabModule : MainTab(1)
