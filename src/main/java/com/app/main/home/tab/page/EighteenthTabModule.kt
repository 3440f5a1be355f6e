package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 18 (type 18): its page is the audio tool (app.audio.AudioFragment), found by its route.
 */
class EighteenthTabModule : MainTab(18) {
    override fun createFragment() = routedPage("/new_tools/audio")
}
