package app.common.view

import android.os.SystemClock
import android.view.View

/** Sets a click listener that ignores a tap coming within [interval] ms of the one it took. */
fun View.setSafeOnClickListener(interval: Long = 500L, onClick: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            onClick(it)
        }
    }
}
