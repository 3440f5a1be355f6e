package app.base.core.kit.log.print

/** The app's tagged log under this package's name: [app.log.AbLogger]. */
typealias Logger = app.log.AbLogger
