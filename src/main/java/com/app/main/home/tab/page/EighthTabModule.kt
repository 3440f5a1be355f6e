package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 8 (type 8); its page module is not in the build.
 */
class EighthTabModule : MainTab(8)
