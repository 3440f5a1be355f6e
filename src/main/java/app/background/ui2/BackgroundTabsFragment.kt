package app.background.ui2

/** The background tabs page under the name its helpers use. */
typealias BackgroundTabsFragment = ChangeBackgroundFragment2
