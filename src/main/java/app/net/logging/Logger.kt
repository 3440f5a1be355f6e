package app.net.logging

/** The app's tagged logger under the name the request handlers take. */
typealias Logger = app.log.AbLogger.Logger
