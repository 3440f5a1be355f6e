package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 19 (type 19); its page module is not in the build.
 */
class NineteenthTabModule : MainTab(19)
