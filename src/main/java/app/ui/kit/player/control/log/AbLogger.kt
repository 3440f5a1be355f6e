package app.ui.kit.player.control.log

/** The app's log under this package's name: hands on to [app.log.AbLogger]. */
object AbLogger {
    @JvmStatic fun log(message: String) = app.log.AbLogger.log(message)
}
