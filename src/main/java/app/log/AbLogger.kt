package app.log

import android.util.Log

/** The app's log: tagged loggers and one-line messages, written to the Android log. */
object AbLogger {

    /** Tag of the one-line messages; the Application sets it when it starts the log. */
    @JvmStatic
    var defaultTag: String = "AbLogger"

    /** The task that started the app's log, kept while the app runs. */
    @JvmStatic
    var logTask: Any? = null

    /** Writes under one tag. */
    open class Logger(val tag: String) {
        fun log(message: String) = i(message)
        fun d(message: String) { Log.d(tag, message) }
        fun i(message: String) { Log.i(tag, message) }
        fun e(message: String) { Log.e(tag, message) }
        fun debug(message: String) = d(message)
        fun info(message: String) = i(message)
        fun warn(message: String) { Log.w(tag, message) }
        fun w(message: String) = warn(message)
        fun error(message: String) = e(message)
        fun error(throwable: Throwable?, message: String) { Log.e(tag, message, throwable) }

        /** Opens the page of the route [path], logging it under this tag. */
        fun navigate(path: String) {
            i(path)
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation()
        }

        fun open(path: String) = navigate(path)
    }

    /** A logger that writes under [tag]. */
    @JvmStatic fun RouterBuilderFactory(tag: String): Logger = Logger(tag)
    @JvmStatic fun routerBuilder(tag: String): Logger = Logger(tag)
    @JvmStatic fun forTag(tag: String): Logger = Logger(tag)
    @JvmStatic fun getLogger(tag: String): Logger = Logger(tag)
    @JvmStatic fun withTag(tag: String): Logger = Logger(tag)
    @JvmStatic fun tag(tag: String): Logger = Logger(tag)
    @JvmStatic fun create(tag: String): Logger = Logger(tag)
    @JvmStatic fun create(): Logger = Logger(defaultTag)
    @JvmStatic fun of(tag: String): Logger = Logger(tag)
    @JvmStatic fun with(tag: String): Logger = Logger(tag)
    @JvmStatic fun logger(tag: String): Logger = Logger(tag)
    @JvmStatic fun get(tag: String): Logger = Logger(tag)
    @JvmStatic fun channel(tag: String): Logger = Logger(tag)

    /** Starts the log: writes the first line under [defaultTag]. */
    @JvmStatic fun setup(message: String) { Log.i(defaultTag, message) }

    @JvmStatic fun log(message: String) { Log.i(defaultTag, message) }
    @JvmStatic fun log(tag: String, message: String) { Log.i(tag, message) }
    @JvmStatic fun logWithTag(tag: String, message: String) = log(tag, message)
    @JvmStatic fun logMessage(message: String) = log(message)
    @JvmStatic fun logEvent(name: String, message: String) = log(defaultTag, "$name $message")
    @JvmStatic fun d(message: String) { Log.d(defaultTag, message) }
    @JvmStatic fun i(message: String) { Log.i(defaultTag, message) }
    @JvmStatic fun e(message: String) { Log.e(defaultTag, message) }
    @JvmStatic fun debug(message: String) = d(message)
    @JvmStatic fun info(message: String) = i(message)
    @JvmStatic fun warn(message: String) { Log.w(defaultTag, message) }
    @JvmStatic fun error(message: String) = e(message)
    @JvmStatic fun logError(message: String) = e(message)
    @JvmStatic fun logError(throwable: Throwable?, message: String) { Log.e(defaultTag, message, throwable) }
    @JvmStatic fun logException(throwable: Throwable?, message: String) = logError(throwable, message)
    @JvmStatic fun logThrowable(throwable: Throwable?, message: String) = logError(throwable, message)
}
