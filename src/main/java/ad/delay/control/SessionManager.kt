/*
 * Keeps process-wide session state: the running job, a storage key prefix and a clearing flag. On
 * first use it registers a listener that, on pause or resume, tags the route name with a status
 * and reports a tracking event; clearSession removes the stored entry, cancels the job and resets
 * the flag.
 */
package ad.delay.control

import ads.core.AppRegistry
import ads.core.ConfigHolder
import app.bridedex.EventTracker
import app.navigation.RouteState
import app.strings.StringDecoder
import com.google.gson.Gson
import kotlinx.coroutines.Job
import lib.strings.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

object SessionManager {
    @JvmField var activeJob: Job? = null

    @JvmField val storagePrefix: String = StringDecoder.decode(byteArrayOf(), 252)

    @JvmField val clearing = AtomicBoolean(false)

    init {
        AppRegistry.listeners.addIfAbsent(object : AppBackgroundListener {
            override fun onPause(event: RouteState) = publishEvent(event, status = 0, isResume = false)

            override fun onResume(event: RouteState) = publishEvent(event, status = 1, isResume = true)
        })
    }

    @JvmField val gson: Lazy<Gson> = lazy { Gson() }

    fun publishEvent(route: RouteState, status: Int, isResume: Boolean) {
        // Appends on every call, so a route that is paused and then resumed ends up named like
        // home#0#1.
        route.name += "#$status"

        // The decoded value is not used.
        if (isResume) {
            StringDecoder.decode(byteArrayOf(), 211)
        } else {
            StringDecoder.decode(byteArrayOf(), 133)
        }
        EventTracker.trackWithParams(
                route.key,
                mapOf(StringDecoder.decode(byteArrayOf(), 34) to TextDecoder.decode(byteArrayOf(), 224))
        )
    }

    /** Removes the stored session entry and cancels the running job, if any. */
    fun clearSession() {
        val existingKey = storagePrefix + StringDecoder.decode(byteArrayOf(), 227)

        ConfigHolder.storage().remove(existingKey)

        // Cancels only when a job exists and is still running; otherwise nothing happens.
        if (activeJob?.isActive == true) {
            activeJob!!.cancel()
        }

        clearing.set(false)
    }
}
