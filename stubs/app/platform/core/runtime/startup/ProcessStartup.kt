// Stand-in for the ad-strategy SDK's process startup (app.platform.core.runtime.startup), which no registry serves
// and whose native part cannot load on a JVM: it starts nothing and each phase ends without the SDK's result.
package app.platform.core.runtime.startup

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

object ProcessStartup {

    val listeners: MutableList<StartupStateListener> = CopyOnWriteArrayList()

    /** The channels that the SDK hands out once started; the stand-in gets none. */
    val adChannel: String? = null
    val mmChannel: String? = null

    @JvmStatic
    fun instance(): ProcessStartup = this

    private val states = java.util.concurrent.ConcurrentHashMap<StartupPhase, StartupState>()

    @Volatile
    private var startedFor: Application? = null

    /** Starts once for the app's process (its Application): each phase ends, here without the SDK (FAILURE). */
    @JvmStatic
    @Synchronized
    fun initialize(application: Application) {
        if (startedFor === application) return
        startedFor = application
        StartupPhase.values().forEach { phase ->
            states[phase] = StartupState.FAILURE
            listeners.forEach { it.onStateChanged(phase, StartupState.FAILURE) }
        }
    }

    /** The status of a channel: the ordinal of the state its phase last ended in, -1 before it ran. */
    fun statusOf(phase: StartupPhase): Int = states[phase]?.ordinal ?: -1

    /** The config that the SDK's server gives a channel for these parameters; its server does not answer here. */
    fun fetchConfig(channel: StartupPhase, params: Map<String, String>): String =
        throw java.io.IOException("no config for $channel: the ad-strategy SDK's server is not available")

    /** Answers at once with the channels known, none here. */
    fun addCallback(callback: ChannelCallback) {
        callback.onChannels(adChannel, null)
    }

    interface ChannelCallback {
        fun onChannels(adChannel: String?, xiyouxiChannel: String?)
    }
}
