package app.tabs.main

/** [TabNavigator] under the name some page sources use. */
typealias TabManager = TabNavigator
