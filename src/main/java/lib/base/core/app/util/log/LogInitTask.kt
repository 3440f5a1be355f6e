package lib.base.core.app.util.log

import android.app.Application
import android.util.Log

/** Starts the app's log under [name]; its first line says which app it is, when the log is [enabled]. */
class LogInitTask(val application: Application, val name: String, val enabled: Boolean) : Runnable {
    override fun run() {
        if (enabled) {
            Log.i(name, application.packageName)
        }
    }
}
