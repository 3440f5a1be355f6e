package app.cleaner.base.item

/** The menu entry style of icon and name (the style-06 entry) under the name the cleaner home imports. */
typealias MenuItemStyle = app.cleanup.item.CleanupMenuItem
