/*
 * On each ON_RESUME, reads two stored long values from MMKV. If the first is at most 1000,
 * registry item 4 is asked for a boolean. Otherwise, if the second is at most 1000 and a growing
 * wait has passed, item 5 is asked. The answer, or false, is then published in the enabled flag.
 * The trigger count and the last trigger time live only in this instance and are not persisted.
 */
package app.monitor

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.observer.StateChangeObserver
import app.common.log.Logger
import app.registry.ItemRegistry
import app.storage2.MmkvStore

class ResumeWatcher : StateChangeObserver {
    val enabled = AtomicBoolean(false)
    val state: AtomicBoolean get() = enabled
    /**
     * Counts item-5 triggers and sets the length of the next wait.
     */
    var triggerCount = 0

    var lastTriggerTime = 0L
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Stays false unless a found item's state lambda returns a value.
            var gg = false
            // A missing key decodes to 0, which passes the at-most-1000 test, so this branch takes
            // precedence over the second one.
            if (MmkvStore.obtain().kv.decodeLong(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 253), 0L) <= 1000L) {
                Logger.logInfo(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 169),
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 121))
                val item = ItemRegistry.getInstance().findItem(4)
                gg = item?.state?.invoke()?:gg
            } else if (MmkvStore.obtain().kv.decodeLong(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 115), 0L) <= 1000L) {
                Logger.logInfo(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 179),
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 241) + triggerCount
                            + oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 174) + lastTriggerTime)
                val currentTimeMillis = System.currentTimeMillis()
                // The wait grows with each trigger: Fibonacci(triggerCount) minutes
                var minutes = triggerCount
                // For a count of 0 or 1 the wait stays 0 or 1 minute. For 5 the loop yields 1, 2,
                // 3, 5, and for 6 it yields 8.
                if (minutes >= 2) {
                    var previous = 0
                    var current = 1
                    var next = 0
                    for (i in 2..minutes) {
                        next = previous + current
                        previous = current
                        current = next
                    }
                    minutes = next
                }
                // Kept as Int milliseconds and compared against the Long elapsed time below.
                val interval = minutes * 60 * 1000
                Logger.logInfo(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 0),
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 224) + (currentTimeMillis - lastTriggerTime)
                            + oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 217) + interval)
                // On the first pass lastTriggerTime is 0 and the interval is 0 minutes, so the
                // check passes.
                if (currentTimeMillis - lastTriggerTime >= interval) {
                    triggerCount++
                    lastTriggerTime = currentTimeMillis
                    val item = ItemRegistry.getInstance().findItem(5)
                    gg = item?.state?.invoke()?:gg
                }
            }
            Logger.logInfo(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 252),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 52) + gg)
            // Written on every resume, so a resume that asks no item resets the flag to false.
            enabled.set(gg)

        }
    }

    companion object {
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 203)
        }
    }
}
