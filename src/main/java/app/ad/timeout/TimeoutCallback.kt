/*
 * Runs a single cancellable countdown that calls onTimeout once when it expires.
 */
package app.ad.timeout

import com.example.base.tools.core.LogLevel
import com.example.base.tools.log.Logger
import com.textkit.decode.bytes.core.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.textcodec.runtime.strings.TextDecoder

abstract class TimeoutCallback {
    var timerJob: Job? = null

    abstract fun onTimeout()

    fun startTimer(timeoutMillis: Long) {
        Logger.log(LogLevel.DEBUG, ByteStringDecoder.decode(byteArrayOf(), 238),
            TextDecoder.decode(byteArrayOf(), 159) + timeoutMillis)
        // Any pending countdown is cancelled first, so at most one can fire; a timeout of zero or
        // less leaves none running.
        timerJob?.cancel()

        if (timeoutMillis <= 0) return

        // The countdown is launched in GlobalScope on the main dispatcher, so it outlives any
        // caller's scope and onTimeout runs on the main thread. Cancelling during delay stops it
        // before onTimeout.
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMillis)
            Logger.log(
                LogLevel.DEBUG,
                TextDecoder.decode(byteArrayOf(), 49),
                TextDecoder.decode(byteArrayOf(), 208))
            onTimeout()
        }
    }

    fun cancelTimer() {
        // Does nothing when no timer is pending, and clearing the reference afterwards makes a
        // repeated call do nothing too.
        if (timerJob == null) return
        Logger.log(LogLevel.DEBUG, ByteStringDecoder.decode(byteArrayOf(), 237),
            ByteStringDecoder.decode(byteArrayOf(), 218))
        timerJob?.cancel()
        timerJob = null
    }

    companion object {
        // Decoded once when the class loads; the value is not kept.
        init {
            TextDecoder.decode(byteArrayOf(), 224)
        }
    }

}
