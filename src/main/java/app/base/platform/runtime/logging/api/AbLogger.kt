package app.base.platform.runtime.logging.api

import android.util.Log

/** The app's log: tagged loggers and throwables, written to the Android log. */
object AbLogger {

    private const val DEFAULT_TAG = "AbLogger"

    class Logger(val tag: String) {

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }

    /** A logger that writes under [tag]. */
    fun RouterBuilderFactory(tag: String): Logger = Logger(tag)

    fun logThrowable(throwable: Throwable?, message: String) {
        Log.e(DEFAULT_TAG, message, throwable)
    }
}
