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


}
