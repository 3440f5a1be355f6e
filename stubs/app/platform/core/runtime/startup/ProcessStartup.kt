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

    @JvmStatic
    fun initialize(application: Application) {
        StartupPhase.values().forEach { phase -> listeners.forEach { it.onStateChanged(phase, StartupState.FAILURE) } }
    }

    /** Answers at once with the channels known, none here. */
    fun addCallback(callback: ChannelCallback) {
        callback.onChannels(adChannel, null)
    }

    interface ChannelCallback {
        fun onChannels(adChannel: String?, xiyouxiChannel: String?)
    }
}
