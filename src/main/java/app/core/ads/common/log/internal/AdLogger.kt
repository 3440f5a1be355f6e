package app.core.ads.common.log.internal

/** The ad pages' log: the app's log ([app.log.AbLogger]) under the name they use. */
typealias AdLogger = app.log.AbLogger
