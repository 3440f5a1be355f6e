package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 7 (type 7); its page module is not in the build.
 */
class SeventhTabModule : MainTab(7)
