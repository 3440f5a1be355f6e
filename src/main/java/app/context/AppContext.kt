/*
 * Exposes the Application, its application context and its resources, fetched from
 * AppComponentHolder's base app component on every read, as top-level properties for Kotlin and as
 * static members of AppContext for Java callers.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import lib.core.base.app.di.holder.AppComponentHolder

val app: Application
    get() = AppComponentHolder.baseAppComponent.application

val appContext: Context
    get() = app.applicationContext

val appResources: Resources
    get() = app.resources

object AppContext {

    @JvmStatic
    fun getApplication(): Application = app

    @JvmStatic
    fun getAppContext(): Context = appContext

    @JvmStatic
    fun get(): Context = appContext

    @JvmStatic
    fun getApplicationContext(): Context = appContext

    /**
     * The JVM getter is renamed so that it does not clash with the static getAppResources method.
     */
    @get:JvmName("appResourcesValue")
    val appResources: Resources
        get() = app.resources

    @JvmStatic
    fun getAppResources(): Resources = app.resources

    fun resources(): Resources = appResources
}
