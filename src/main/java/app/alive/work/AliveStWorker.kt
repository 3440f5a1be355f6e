/*
 * Runs a WorkManager worker that walks through a fixed list of steps, one step per run, saving the
 * current step index and the run time in AppPrefs. Each run reports the current step through
 * EventBroadcaster and logs it. It then stores the next index and asks WorkScheduler to run it
 * again after the gap between that step's interval and the current one. The first step is held
 * back until a set time has passed since the time returned by SdkBootstrap.
 */
package app.alive.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.ab.core.log.AbLogger
import app.ab.core.prefs.AppPrefs
import app.ab.text.BytesDecoder
import app.binding2.EventBroadcaster
import app.binding2.SdkBootstrap
import app.strings.TextDecoder
import app.text.decoder.StringDecoder
import app.text.span.SpanHelper
import app.util.isLogEnabled
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.abs

class AliveStWorker(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {
    /**
     * Returns at once; the future is completed later from a GlobalScope coroutine, so WorkManager
     * waits until completer.set is called on one of the paths below.
     */
    override fun startWork(): ListenableFuture<Result> {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (34 xor bytes[0].toInt()).toByte()
        logger.info("$logTag " + String(bytes, Charsets.UTF_8))
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch {
                val idx = AppPrefs.prefs().getInt(prefKey, 0)
                AppPrefs.getLong(timestampKey, 0L)
                if (idx == 0) {
                    // On the first step, wait until the first interval has passed since the server time
                    val serverTimeMs = try {
                        SdkBootstrap.getInstance().fetch<Long>()
                    } catch (e: Exception) {
                        0L
                    }
                    val checkSkipSeconds = intervalSeconds[0]
                    // The server time falls back to 0 if the fetch throws, which makes the gap the
                    // full current time. For example, if now minus the server time is 20,000 ms
                    // and the first interval is 60 s, the result is 20,000 - 60,000 = -40,000, so
                    // the step is deferred.
                    val deltaMs = abs(System.currentTimeMillis() - serverTimeMs) - checkSkipSeconds * 1000L
                    if (deltaMs < 0L) {
                        completer.set(Result.Retry())
                        logger.warn(StringDecoder.decode(byteArrayOf(), 148))
                        // Rounds the remaining wait up to whole seconds plus one, so 40,000 ms
                        // gives 41 s.
                        WorkScheduler.scheduleIn(abs(deltaMs) / 1000L + 1L)
                        return@launch
                    }
                }

                // An index saved outside the range of stepNames gives null here, and the run ends
                // with a retry without broadcasting.
                val step = stepNames.getOrNull(idx)
                if (step == null) {
                    completer.set(Result.Retry())
                    logger.warn(StringDecoder.decode(byteArrayOf(), 147) + idx)
                    return@launch
                }
                EventBroadcaster.send(
                    TextDecoder.decode(byteArrayOf(), 70),
                    mapOf(StringDecoder.decode(byteArrayOf(), 250) to step)
                )

                val s = System.currentTimeMillis()
                // Saves the time of this run; the next-run time logged below is computed from the
                // same value.
                AppPrefs.putLong(timestampKey, s)
                val message = StringBuilder()
                message.append(logTag)
                SpanHelper.appendDecodedInt(byteArrayOf(), 30, message, idx)
                logger.info(message.append(TextDecoder.decode(byteArrayOf(), 29)).append(step).toString())
                // The work is marked successful before the next run is scheduled, so a scheduling
                // failure does not change this run's result.
                completer.set(Result.Success())

                // The index is capped at the last step. Once the last step has run, newIdx equals
                // idx, nothing more is stored and this worker schedules no further run.
                val newIdx = (idx + 1).let {
                    if (it >= stepNames.size) stepNames.lastIndex else it
                }
                if (newIdx != idx) {
                    AppPrefs.putInt(prefKey, newIdx)
                    // intervalSeconds holds offsets counted from the start, so the delay is their
                    // difference. For example, 300 minus 60 gives 240 s.
                    val tickSeconds = intervalSeconds[newIdx] - intervalSeconds[idx]
                    if (isLogEnabled(1)) {
                        val prefixBytes = byteArrayOf()
                        for (i in 12 downTo 1) {
                            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
                        }
                        prefixBytes[0] = (186 xor prefixBytes[0].toInt()).toByte()
                        // Logs the expected time of the next run, which is this run's start plus
                        // tickSeconds.
                        AbLogger.log(String(prefixBytes, Charsets.UTF_8) + " " + WorkScheduler.formatTime(Calendar.getInstance().also {
                            it.timeInMillis = 1000L * tickSeconds + s
                        }))
                    }
                    WorkScheduler.scheduleIn(tickSeconds)
                }
            }
            // The value returned from this block becomes the future's debug tag.
            logTag
        }
    }

    companion object {
        /**
         * Must stay declared before loggerName, which reads it while the companion is being
         * initialized.
         */
        val logTag = byteArrayOf().let {
            BytesDecoder.decodeInPlace(it, 217)
            String(it, Charsets.UTF_8)
        }

        /**
         * These keys store the step index and the time of the last run.
         */
        private val prefKey = byteArrayOf().let { SpanHelper.decodeToString(it, 68, it, Charsets.UTF_8) }
        private val timestampKey = byteArrayOf().let { SpanHelper.decodeToString(it, 35, it, Charsets.UTF_8) }

        /** The unique work name that the scheduler's sync enqueues this worker under. */
        val cacheName: String get() = logTag

        /**
         * Indexed by step, in step with stepNames.
         */
        val intervalSeconds = longArrayOf()

        private val stepNames = arrayOf(
            TextDecoder.decode(byteArrayOf(), 92),
            TextDecoder.decode(byteArrayOf(), 28),
            TextDecoder.decode(byteArrayOf(), 249),
            TextDecoder.decode(byteArrayOf(), 159),
            TextDecoder.decode(byteArrayOf(), 216),
            TextDecoder.decode(byteArrayOf(), 234),
            StringDecoder.decode(byteArrayOf(), 95)
        )

        /**
         * A new logger is requested from AbLogger on each access.
         */
        private val logger: AbLogger.Logger
            get() = AbLogger.create(loggerName)

        private val loggerName = SpanHelper.appendDecoded(byteArrayOf(), 210, StringBuilder(), logTag)
    }
}
