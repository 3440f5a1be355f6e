package app.cleaner.base.menu

/** A home page's menu page under the name the cleaner home imports. */
typealias CleanupPageBase = com.example.cleanup.base.BaseMenuPage
