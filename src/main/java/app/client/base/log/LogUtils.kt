package app.client.base.log

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
typealias LogUtils = app.log.AbLogger
