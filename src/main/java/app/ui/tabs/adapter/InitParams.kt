package app.ui.tabs.adapter

/** The video's cover image and its page, under the name the player state observer takes them by. */
typealias InitParams = WallpaperImageLoader
