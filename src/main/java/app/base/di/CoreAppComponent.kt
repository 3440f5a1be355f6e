/*
 * Serves the app's Application, read afresh from AppContextHolder on each access, plus its
 * contexts and one shared Gson; each value has several accessor names that all return the same
 * thing.
 */
package app.base.di

import android.app.Application
import android.content.Context
import app.cache.util.AppContextHolder
import com.google.gson.Gson

/** The app's component: the Application the app set at its start, its context and the shared Gson. */
object CoreAppComponent {

    /**
     * Made on the first gson() call, then the same instance every time.
     */
    private val gson by lazy { Gson() }

    /**
     * The JvmName keeps this getter from clashing on the JVM with getApplication() below; context
     * and appContext follow the same rule.
     */
    @get:JvmName("applicationValue")
    val application: Application
        get() = AppContextHolder.application

    fun application(): Application = application
    fun getApplication(): Application = application
    fun app(): Application = application

    @get:JvmName("contextValue")
    val context: Context
        get() = application

    fun context(): Context = context
    fun getContext(): Context = context
    fun provideContext(): Context = context

    @get:JvmName("appContextValue")
    val appContext: Context
        get() = application.applicationContext

    fun appContext(): Context = appContext
    fun getAppContext(): Context = appContext
    fun applicationContext(): Context = appContext

    fun gson(): Gson = gson

    /** The component itself. */
    fun provideComponent(): Any = this
    fun getComponent(): Any = this
}
