/*
 * Forwards each PluginHost call to the implementation held by ServiceLocator, and looks it up
 * afresh on every call, so nothing is cached here. When none is registered, queries return false,
 * an empty string or Interceptor2's shared DEFAULT, and lifecycle and registration calls do
 * nothing. onReceive and onEvent instead fall back to starting the intent as an activity
 * themselves.
 */
package app.cache.loader

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.binding3.ServiceLocator

object NavigationDelegate : PluginHost {
    override fun isLoaded(): Boolean {
        // A missing delegate counts as not loaded.
        return getDelegate()?.isLoaded()?: false
    }

    override fun onReceive(context: Context, intent: Intent) {
    val plugin = getDelegate()
        if (plugin != null) {
            plugin.onReceive(context, intent)
        } else {
            // Without a plugin the activity is started directly, as a new task outside an activity.
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun shouldHandle(activity: Activity): Boolean {
        return getDelegate()?.shouldHandle(activity) ?: false
    }

    override fun getVersion(): String {
        return getDelegate()?.getVersion() ?: ""
    }

    override fun release() {
        getDelegate()?.release()
    }

    override fun start() {
        getDelegate()?.start()
    }

    override fun onEvent(context: Context, intent: Intent) {
        val plugin = getDelegate()
        if (plugin != null) {
            plugin.onEvent(context, intent)
        } else if (context !is Activity) {
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity;
            // setFlags also replaces any flags the intent already carried.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            context.startActivity(intent)
        }
    }

    override fun getName(): String {
        return getDelegate()?.getName() ?: ""
    }

    override fun register(bundle: Bundle2) {
        getDelegate()?.register(bundle)
    }

    override fun unregister(bundle: Bundle2) {
        getDelegate()?.unregister(bundle)
    }

    override fun init2(context: Context) {
        getDelegate()?.init2(context)
    }

    override fun stop() {
        getDelegate()?.stop()
    }

    override fun getSession(): Interceptor2 {
        return getDelegate()?.getSession() ?: Interceptor2.Constants.DEFAULT
    }

    /** The user agreed to the terms: the plugin, if one is registered, may start. */
    fun notifyConfirmed() {
        // Same effect as start(); with no delegate registered, nothing happens.
        getDelegate()?.start()
    }

    // The implementation registered with the service locator, or null when none is registered.
    fun getDelegate(): PluginHost? =
        ServiceLocator.getService<PluginHost>(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 0x45))
}
