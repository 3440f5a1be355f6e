package app.framework.startup.core.api.module.lifecycle

import android.app.Application
import android.content.Context

/**
 * A startup module that the Application runs through its own lifecycle.
 * Modules with a higher priority() run first.
 */
interface AppLifecycleModule {

    fun priority(): Int

    fun isAsync(): Boolean

    fun attachBaseContext(application: Application, context: Context)

    fun initialize(application: Application)

    fun onLowMemory(application: Application)

    fun onTrimMemory(application: Application, level: Int)

    fun onTerminate(application: Application)
}
