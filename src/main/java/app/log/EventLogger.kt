package app.log

/** One-line log messages of a category (its tag first), written to the app's log ([AbLogger]). */
object EventLogger {

    private val logger = AbLogger.Logger("EventLogger")

    @JvmStatic fun log(category: String, message: String) = logger.i("$category $message")
    @JvmStatic fun logDebug(category: String, message: String) = logger.d("$category $message")
    @JvmStatic fun logInfo(category: String, message: String) = logger.i("$category $message")
    @JvmStatic fun logError(category: String, message: String) = logger.e("$category $message")
}
