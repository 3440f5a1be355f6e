package lib.base.core.app.host.delegate

import android.app.Application
import android.content.Context

/** An app's start-up, run for its host [application]: the host calls these hooks as its own lifecycle runs. */
abstract class ApplicationDelegate(val application: Application) {
    open fun attachBaseContext(context: Context) {}

    open fun onCreate() {}

    open fun onTerminate() {}
}
