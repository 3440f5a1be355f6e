/*
 * A popup activity that reports one event in onCreate and another once the lifecycle reaches
 * CREATED. On destroy it reports how long it was shown as a coarse bucket. startTime is set in
 * onCreate and read in onDestroy.
 */
package app.ui.container

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.bridedex.EventTracker
import app.ui.popup.PopupActivity
import base.strings.codec.text.core.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class SafeBCActivity : PopupActivity() {
    var startTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.track(oOOOOoOO.oooOOo0o(byteArrayOf(), 9))
        // The block runs once the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            EventTracker.track(StringDecoder.decode(byteArrayOf(), 147))
        }
        startTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Taking the absolute value keeps the bucket choice working if the clock moved backwards.
        val deltaSeconds = Math.abs(System.currentTimeMillis() - startTime) / 1000
        // Time on screen, rounded up to a reporting bucket in seconds
        val timeLabel = when {
            // For example, 45 seconds falls in 30..59 and reports "60".
            deltaSeconds < 10 -> "10"
            deltaSeconds in 10L..29L -> "30"
            deltaSeconds in 30L..59L -> "60"
            deltaSeconds in 60L..179L -> "180"
            else -> "300"
        }
        EventTracker.trackWithParams(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 135),
            mapOf(StringDecoder.decode(byteArrayOf(), 79) to timeLabel)
        )
        // Reported before calling super, while the activity is still intact.
        super.onDestroy()
    }
}
