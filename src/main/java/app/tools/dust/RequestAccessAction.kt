/*
 * Starts a share through ShareHelper from the fragment's context. In the completion callback it
 * logs a warning with the result and the earlier canHandle check, then branches on the result. The
 * canHandle value feeds only that log line.
 */
package app.tools.dust

import app.cache.mmkv.AnalyticsReporter
import app.protect.strings.StringDecoder
import app.share.ui.ShareHelper
import app.shell.exec.TrafficLogger
import core.text.TextDecoder
import java.util.Objects

class RequestAccessAction(private val controller: DustFragment) : () -> Unit {
    override fun invoke() {
        val check = ShareHelper.canHandle(TextDecoder.decode(byteArrayOf(), 217))
        ShareHelper.shareInternal(controller.requireContext(), TextDecoder.decode(byteArrayOf(), 144), false) {
            val tag = StringDecoder.decode(byteArrayOf(), 229)
            // the message prefix is XOR-chained in place before use
            val prefixBytes = byteArrayOf()
            // Runs from the high index downward so each byte is XORed with its neighbour before
            // that neighbour itself changes.
            for (index in 5 downTo 1) {
                prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
            }
            prefixBytes[0] = (209 xor prefixBytes[0].toInt()).toByte()
            TrafficLogger.logWarning(tag, String(prefixBytes, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 62) + it + TextDecoder.decode(byteArrayOf(), 93) + check)
            if (it != null) {
                // Ordinals 3 and 4 report analytics, 6 and 7 report nothing, and any other ordinal
                // does nothing.
                when (it.ordinal) {
                    3 -> AnalyticsReporter.trackStart(TextDecoder.decode(byteArrayOf(), 91))
                    4 -> AnalyticsReporter.trackPageView(StringDecoder.decode(byteArrayOf(), 3))
                    6, 7 -> {
                        // only reads the tab constant and checks the fragment reference
                        val tab = DustFragment.TAB_ALL
                        Objects.requireNonNull(controller)
                    }
                }
            }
        }
    }
}
