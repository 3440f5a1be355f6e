// Stand-in for the ad-strategy SDK's process startup (app.platform.core.runtime.startup), which no registry serves
// and whose native part cannot load on a JVM: it starts nothing and each phase ends without the SDK's result.
package app.platform.core.runtime.startup

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

object ProcessStartup {

    val listeners: MutableList<StartupStateListener> = CopyOnWriteArrayList()

    @JvmStatic
    fun initialize(application: Application) {
        StartupPhase.values().forEach { phase -> listeners.forEach { it.onStateChanged(phase, StartupState.FAILURE) } }
    }
}
