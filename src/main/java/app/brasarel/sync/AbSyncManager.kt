/*
 * Decides whether sync stays enabled, using the interval sent by config, flags kept in FlagStore
 * and the SDK opt-out. runSync is the single entry point, called by both observers and the worker.
 * It calls checkTimeWindow when the interval has changed or no passed window is stored.
 * checkTimeWindow compares intervalMillis with the current time, schedules AbSyncWorker for any
 * remaining delay and stores its answer under keyPrefFlag. runSync then inverts the outcome and
 * writes it to keySyncResult, syncEnabled and syncStateLiveData.
 */
package app.brasarel.sync

import app.common.util.core.log.debug.AbLogger
import app.common.util.core.prefs.store.FlagStore
import app.common.util.time.clock.TimeSource
import app.binding2.SdkBootstrap
import app.ui.callback.DelegatingWorker
import androidx.lifecycle.MutableLiveData

object AbSyncManager {

    @JvmField
    val logTag: String

    init {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (52 xor bs[0].toInt()).toByte()
        logTag = String(bs, Charsets.UTF_8)
    }

    /**
     * -1 means no config has arrived yet, and runSync treats any negative value as not ready; 0
     * makes checkTimeWindow skip the time check.
     */
    @JvmField
    var intervalMillis = -1L

    @JvmField
    val syncStateLiveData = MutableLiveData(true)

    /**
     * Read once, when the object loads, from the last stored sync result (default true); only
     * runSync changes it afterwards.
     */
    @JvmField
    var syncEnabled = FlagStore.instance.getBoolean(AbPrefKeys.keySyncResult, true)

    fun checkTimeWindow(): Boolean {
        var result = true

        if (intervalMillis != 0L) {
            val currentTime = TimeSource.instance.now()
            // Example: intervalMillis 5000 and now 3000 give a delay of 2000, so the worker is
            // scheduled and the result is false.
            val delay = intervalMillis - currentTime   // delay until target time

            AbLogger.log(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 222) + currentTime +
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 1) + intervalMillis
            )

            if (delay > 0) {
                // Schedule a Worker to retry after delay
                DelegatingWorker.companion.waitFor(AbSyncWorker::class.java, delay)
            }

            result = delay <= 0   // true once the target time has been reached
        }

        // A zero interval reaches here with result still true.
        val builder = StringBuilder()
        builder.append(logTag)
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo000o0(byteArrayOf(), 88, builder, result)
        AbLogger.log(
            builder.append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 247))
                .append(intervalMillis).append(']').toString()
        )
        // Stored so that a later runSync with the same interval can return true without checking
        // the clock again.
        FlagStore.instance.putBoolean(AbPrefKeys.keyPrefFlag, result)
        return result
    }

    /**
     * Serializes calls that arrive from the observers and from the worker's coroutine.
     */
    @Synchronized
    fun runSync() {
        // Opt-out, disabled sync or a set AB flag leave this true, which becomes a stored final
        // result of false.
        var result = true
        val sdkOptOut = SdkBootstrap.isOptedOut()
        if (!sdkOptOut) {
            if (syncEnabled) {
                // Keep polling only while the stored AB flag is unset
                if (!FlagStore.instance.getBoolean(AbPrefKeys.keyAbEnabled, false)) {

                    if (intervalMillis < 0) {
                        AbLogger.log(
                            logTag + oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 148) +
                                intervalMillis + "]"
                        )
                        // A negative interval becomes a final result of true, so sync stays
                        // enabled until a usable interval arrives.
                        result = false
                    } else {
                        val oldConfig = FlagStore.instance.getLong(AbPrefKeys.keyLastConfig, -1L)
                        if (oldConfig != intervalMillis) {
                            FlagStore.instance.putLong(AbPrefKeys.keyLastConfig, intervalMillis)
                            result = checkTimeWindow()
                        } else if (FlagStore.instance.getLong(
                                AbPrefKeys.keyLastConfig,
                                -1L
                            ) == intervalMillis && FlagStore.instance.getBoolean(
                                AbPrefKeys.keyPrefFlag,
                                false
                            )
                        ) {
                            AbLogger.log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 155))
                            // Same interval as before, and the window was already reached on an
                            // earlier run.
                            result = true
                        } else {
                            result = checkTimeWindow()
                        }
                    }
                } else {
                    AbLogger.log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 78))
                }
            }
        }

        // Once this is false, later runs stop at the syncEnabled check with result true, so it
        // stays false.
        val finalResult = !result
        AbLogger.log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 1) + finalResult)
        FlagStore.instance.putBoolean(AbPrefKeys.keySyncResult, finalResult)
        syncEnabled = finalResult
        syncStateLiveData.setValue(finalResult)
    }
}
