/*
 * Receives ad load callbacks, logs each result with a fixed prefix, and reports certain outcomes
 * to the web page through the holder's draw bridge.
 */
package app.h5.play.layout

import ad.webview.AdWebActivity
import android.widget.FrameLayout
import app.ads.sdk.callback.ValueCallback
import app.router.core.tooltip.Binding

internal class AdEventListener<T>(
    private val placementId: String,
    private val requestId: String,
    private val holder: AdWebActivity.WebAdListener,
    bannerContainer: FrameLayout
) : ValueCallback<T> {

    override fun accept(t: T?) {
        // The value is cast to Binding without a check, so any other type throws
        // ClassCastException.
        val binding = t as Binding<*>
        val builder = StringBuilder()
        // 还原日志前缀文本
        val bs = byteArrayOf()
        var i1 = 14
        while (i1 >= 1) {
            val b = bs[i1]
            val i = i1 - 1
            bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (71 xor bs[0].toInt()).toByte()
        holder.getLogger().log(builder.append(String(bs, Charsets.UTF_8)).append(':').append(binding).toString())
        // Only owner ordinals 3 and 7 report back, with result codes 0 and 1; every other ordinal
        // is only logged.
        when (binding.owner.ordinal) {
            3 -> holder.webDraw.returnAdResult(placementId, 0, requestId)
            7 -> holder.webDraw.returnAdResult(placementId, 1, requestId)
        }
    }
}
