package app.env

import android.content.Context
import java.util.concurrent.Callable

/** The app's environment as its start-up sets it: where its context comes from and whether it is a debug build. */
object AppEnv {
    var contextProvider: Callable<Context>? = null
    var debug: Boolean = false

    /** The log is written in debug builds. */
    fun isLogEnabled(): Boolean = debug
}
