package app.platform.util

import app.platform.core.runtime.startup.ProcessStartup
import app.platform.core.runtime.startup.StartupPhase

/** The ad-strategy SDK's status of one of its channels, as its startup reports it. */
object ItemAdapter {

    fun statusOf(channel: StartupPhase): Int = ProcessStartup.instance().statusOf(channel)
}
