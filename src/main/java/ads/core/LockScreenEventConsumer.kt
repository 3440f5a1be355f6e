/*
 * Handles binding events for a lock-screen activity. Each event is logged first. Then the ordinal
 * of the binding's owner picks an action, which can report an ad event, reset the activity's load
 * job or request flag, or finish the activity.
 */
package ads.core

import app.analytics.NativeAds
import app.callback.ValueCallback
import app.crash.report.Logger
import app.router.core.tooltip.Binding
import ui.lock.LockScreenActivity
import util.strings.StringDecoder
import util.text.TextDecoder

class LockScreenEventConsumer<T>(private val activity: LockScreenActivity) : ValueCallback<T> {
    override fun accept(event: T) {
        // Unchecked cast: an event that is not a Binding throws ClassCastException here.
        val binding = event as Binding<*>

        Logger.d(StringDecoder.decode(byteArrayOf(), 73), TextDecoder.decode(byteArrayOf(), 114) + binding)

        // Only ordinals 3, 4, 6 and 7 act. Any other ordinal is logged and then ignored.
        when (binding.owner.ordinal) {
            3 -> {
                NativeAds.report(
                    activity.config?.key ?: StringDecoder.decode(byteArrayOf(), 126),
                    mapOf(TextDecoder.decode(byteArrayOf(), 241) to StringDecoder.decode(byteArrayOf(), 62)))
                // The job is cancelled before its reference is cleared, so no later event sees a
                // stale job.
                activity.loadJob?.cancel()
                activity.loadJob = null
            }

            4 -> {
                NativeAds.report(
                    activity.config?.key ?: TextDecoder.decode(byteArrayOf(), 119),
                    mapOf(TextDecoder.decode(byteArrayOf(), 220) to TextDecoder.decode(byteArrayOf(), 206)))
                // Resetting the flag lets the activity start another request.
                activity.requestInFlight.set(false)
            }

            6 -> {
                // Marked loaded before finishing, so the activity's state is set by the time it
                // closes.
                activity.isLoaded = true
                NativeAds.report(
                    activity.config?.key ?: TextDecoder.decode(byteArrayOf(), 72),
                    mapOf(TextDecoder.decode(byteArrayOf(), 208) to StringDecoder.decode(byteArrayOf(), 191)))

                activity.finish()
            }

            7 -> {
                // Ordinal 7 closes the activity without reporting.
                activity.finish()
            }

            else -> {}
        }
    }
}
