/*
 * When the popup is dismissed, tracks an event through the shared analytics tracker and re-enables
 * the anchor image view 200 ms later.
 */
package app.battery.charge

import android.widget.ImageView
import android.widget.PopupWindow
import app.battery.stats.AnalyticsHolder

class ReenableOnDismiss(val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tracker = AnalyticsHolder.tracker()
        // XOR-chained decoding of the embedded bytes
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (204 xor bs[0].toInt()).toByte()
        tracker.track(String(bs, Charsets.UTF_8))
        // postDelayed runs the re-enable on the view's message queue after 200 ms, so the view
        // stays disabled for that long after dismissal.
        view.postDelayed(
            { view.isEnabled = true }, 200)
    }
}
