package app.module.common.wallpaper.ui.main

// The main page's pages and observers under the names that it uses.

/** Turns the loaded wallpapers into the list of wallpaper types (the tab titles). */
typealias TypeListObserver = app.ui.tabs.adapter.TypeListObserver

/** Makes a page and a tab for each wallpaper type. */
typealias TabsPagerObserver = app.ui.tabs.adapter.TabsPagerObserver
