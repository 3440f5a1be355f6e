package ads.cpu.common.log.core

/** The app's log under the content-SDK adapter's name. */
typealias Logger = app.log.AbLogger
