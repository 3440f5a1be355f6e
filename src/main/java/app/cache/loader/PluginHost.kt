package app.cache.loader

import android.app.Activity
import android.content.Context
import android.content.Intent

interface PluginHost {
    fun getSession(): Interceptor2
    fun getName():String
    fun init2(context: Context)
    fun onEvent(context: Context,intent: Intent)
    fun shouldHandle(activity: Activity):Boolean
    fun onReceive(context: Context,intent: Intent)
    fun isLoaded():Boolean
    fun start()
    fun getVersion():String
    fun release()
    fun stop()
    fun register(plugin: Bundle2)
    fun unregister(plugin: Bundle2)

    /** The loaded plugin's version and build (its name), or null when none is loaded. */
    fun currentPlugin(): LoadedPlugin? = if (isLoaded()) LoadedPlugin(getVersion(), getName()) else null

    class LoadedPlugin(val version: String, private val build: String) {
        fun buildId(): String = build
    }

    companion object {
        /** The app's plugin host. */
        val instance: PluginHost get() = NavigationDelegate
    }


}
