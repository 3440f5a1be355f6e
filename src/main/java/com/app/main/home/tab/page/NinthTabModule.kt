package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 9 (type 9): its page is the magic camera (app.camera.tabs.CameraHomeFragment), found by its route.
 */
class NinthTabModule : MainTab(9) {
    override fun createFragment() = routedPage("/magic/camera/home")
}
