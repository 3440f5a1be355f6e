/*
 * Runs a timed vibration session as a lifecycle observer driven by a small state machine. Each
 * write to State runs the observer, which starts the vibration, pauses it and saves progress,
 * resumes it with the time left, or resets it. pause() steps through these states like a toggle.
 * Each start builds an EventLogger timer that reports back through this class's public fields and
 * callbacks, and setupVibration clears all of them.
 */
package app.lottie.helper

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.Delegates

class VibrationHelper(context: Context) : DefaultLifecycleObserver {

    /** Timer driving the vibration session and its progress ticks. */
    private var timer: EventLogger? = null

    private val vibrator = context.getSystemService(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 239)) as Vibrator

    var startAction: () -> Unit = {}

    /** Progress listener called on each timer tick. */
    var progressListener: (Int) -> Unit = {}

    var resetAction: () -> Unit = {}

    var completeAction: () -> Unit = {}

    var resumeAction: () -> Unit = {}

    /** Duration of the active timer. */
    private var durationMillis = 20000L

    fun phoneVibration(
        pattern: LongArray = longArrayOf(0L, 1000L),
        amplitudes: IntArray = intArrayOf(255, 255),
        repeat: Int = 0
    ) {
        // Cancelling also nulls timer, so the check below always builds a fresh timer from the
        // current durationMillis.
        cancelVibration()

        if (timer == null) {
            timer = EventLogger(this, durationMillis, interval = 200L).also {
                it.start()
            }
        }
        startAction()

        vibratePattern(pattern, amplitudes, repeat)
    }

    /**
     * progress, tickCount and remainingMillis are written by EventLogger on each tick.
     */
    var progress = 0

    var tickCount = 0

    var baseProgress = 0

    var remainingMillis = 0L

    /** 0 = running, 1 = paused, 2 = resumed, 3 = reset; -1 before the first start. */
    private var state = -1
    /**
     * The handler stores the new value in the private state first, so pause() sees it, and it runs
     * on every write, even a repeated value.
     */
    private val stateProperty = Delegates.observable(-1) { _, _, newValue ->
        state = newValue
        when (newValue) {
            0 -> {
                phoneVibration()
            }
            1 -> {
                cancelVibration()
                baseProgress = progress
                resumeAction()
            }
            2 -> {
                // The resume timer runs only for the time left: paused with 12000 ms remaining, it
                // runs 12 s. tickCount restarts at 0 so EventLogger adds the new ticks to
                // baseProgress.
                durationMillis = remainingMillis
                tickCount = 0
                phoneVibration()
            }
            3 -> {
                setupVibration(false)
            }
        }
    }
    var State by stateProperty

    override fun onCreate(owner: LifecycleOwner) {
        setupVibration(false)
    }

    fun setupVibration(finished: Boolean) {
        // Sets the private state directly, so the State observer does not run.
        state = 3
        durationMillis = 20000L
        remainingMillis = 0
        progress = 0
        tickCount = 0
        baseProgress = 0
        cancelVibration()
        // Only EventLogger.onFinish passes true, so completeAction is skipped when the timer runs
        // out.
        if (!finished) {
            completeAction()
        }
    }

    fun vibratePulse() {
        // A repeat of -1 plays the 100 ms pulse once; the default repeat of 0 in phoneVibration
        // loops.
        vibratePattern(longArrayOf(0, 100), intArrayOf(255, 255), -1)
    }

    fun vibratePattern(pattern: LongArray, amplitudes: IntArray, repeat: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createWaveform(pattern, amplitudes, repeat)
            vibrator.vibrate(effect)
        } else {
            // Below API 26 the given pattern and amplitudes are ignored and a fixed 1 s buzz is
            // used.
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }

    fun pause() {
        // From -1 or 3 this starts the session, then alternates between paused (1) and resumed
        // (2).
        when (state) {
            -1, 3 -> State = 0
            0 -> State = 1
            1 -> State = 2
            2 -> State = 1
        }
    }

    fun cancelVibration() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }
}
