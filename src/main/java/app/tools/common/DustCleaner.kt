package app.tools.common

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.PI
import kotlin.math.sin

/**
 * Cleans the speaker of dust: plays a low tone for [DURATION_MS] and reports its progress. [startScan] makes it
 * ready, [advanceState] starts the clean (or stops a clean that runs). The page stops it when it leaves the screen.
 */
class DustCleaner(private val context: Context) : DefaultLifecycleObserver {

    /** The clean begins. */
    var timeAction: () -> Unit = {}
    /** The percent of the clean done. */
    var progressAction: (Int) -> Unit = {}
    /** The clean has run to its end. */
    var resumeAction: () -> Unit = {}
    /** Ready to clean. */
    var startAction: () -> Unit = {}
    /** The clean stopped before its end. */
    var completeAction: () -> Unit = {}

    var state = IDLE
        private set

    private val handler = Handler(Looper.getMainLooper())
    private var startedAt = 0L
    private var tone: AudioTrack? = null

    private val tick = object : Runnable {
        override fun run() {
            val percent = ((SystemClock.uptimeMillis() - startedAt) * 100 / DURATION_MS).toInt().coerceAtMost(100)
            progressAction(percent)
            if (percent < 100) handler.postDelayed(this, TICK_MS) else finish()
        }
    }

    fun startScan() {
        if (state == CLEANING) return
        state = READY
        startAction()
    }

    fun advanceState() {
        when (state) {
            READY, DONE -> begin()
            CLEANING -> stop()
        }
    }

    private fun begin() {
        state = CLEANING
        startedAt = SystemClock.uptimeMillis()
        timeAction()
        tone = playTone()
        handler.post(tick)
    }

    private fun finish() {
        silence()
        state = DONE
        resumeAction()
    }

    private fun stop() {
        silence()
        state = IDLE
        completeAction()
    }

    private fun silence() {
        handler.removeCallbacks(tick)
        tone?.runCatching { stop(); release() }
        tone = null
    }

    /** One second of a [TONE_HZ] sine, played in a loop. */
    private fun playTone(): AudioTrack? = runCatching {
        val samples = ShortArray(SAMPLE_RATE) { (sin(2 * PI * TONE_HZ * it / SAMPLE_RATE) * Short.MAX_VALUE).toInt().toShort() }
        AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
            .setAudioFormat(
                AudioFormat.Builder().setSampleRate(SAMPLE_RATE).setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()
            )
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setBufferSizeInBytes(samples.size * 2)
            .build().apply {
                write(samples, 0, samples.size)
                setLoopPoints(0, samples.size, -1)
                play()
            }
    }.getOrNull()

    override fun onPause(owner: LifecycleOwner) {
        if (state == CLEANING) stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        silence()
    }

    companion object {
        const val IDLE = 0
        const val READY = 1
        const val CLEANING = 2
        const val DONE = 3
        const val DURATION_MS = 30_000L
        const val TICK_MS = 500L
        const val TONE_HZ = 165
        const val SAMPLE_RATE = 44_100
    }
}
