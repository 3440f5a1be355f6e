package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 11 (type 11); its page module is not in the build.
 */
class EleventhTabModule : MainTab(11)
