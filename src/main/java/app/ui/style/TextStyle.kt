package app.ui.style

/** The menu entry style with a dark title (the subtitle entry) under the name the cleaner home imports. */
typealias TextStyle = app.cleanup.item.CleanupSubtitleMenuItem
