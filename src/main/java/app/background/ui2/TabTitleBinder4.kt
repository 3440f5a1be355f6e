package app.background.ui2

/** The background tabs' title binder under the name its helpers use. */
typealias TabTitleBinder4 = TabTitleBinder
