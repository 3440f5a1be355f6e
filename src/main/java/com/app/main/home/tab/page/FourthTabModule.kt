package com.app.main.home.tab.page

import com.common.module.main.tab.item.MainTab

/**
 * The main screen's tab module number 4 (type 4): its page is the wallpapers (app.module.common.wallpaper.ui.main.WallpaperMainFragment), found by its route.
 */
class FourthTabModule : MainTab(4) {
    override fun createFragment() = routedPage("/wallpaper/main")
}
