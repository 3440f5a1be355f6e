/*
 * Maps ShareLifecycle callbacks onto EventBroadcaster.broadcastAll calls, each with a decoded
 * event name and a map of string values. init, start, setDebug and share broadcast; show hands off
 * to ActivityDialogHelper; the other callbacks do nothing. No state is kept between calls.
 */
package app.feedback.report

import android.content.Context
import app.binding2.EventBroadcaster
import app.session.model.Session
import app.share.model.ShareItem
import app.share.model.ShareLifecycle
import app.security.strings.codec.bytes.decoder.ByteStringDecoder
import app.ui.base.BaseActivity
import common.text.codec.strings.StringDecoder

class ShareLifecycleImpl : ShareLifecycle {
    override fun init(context: Context, item: Session) {
        // in-place XOR decoding of the obfuscated string
        val bytes = byteArrayOf()
        // Walks backward so each byte is XORed with its predecessor before that predecessor
        // changes, for example [a, b, c] becomes [a, b^a, c^b]; byte 0 is handled separately
        // below.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (1 xor bytes[0].toInt()).toByte()
        EventBroadcaster.broadcastAll(String(bytes, Charsets.UTF_8), emptyMap())
        // Only BaseActivity contexts are deactivated; other contexts only trigger the broadcast.
        if (context is BaseActivity) {
            context.setActive(false)
        }
    }

    override fun setDebug(enabled: Boolean) {
        // Sends a one-entry map whose value is one of two decoded strings, chosen by enabled.
        EventBroadcaster.broadcastAll(StringDecoder.decode(
            byteArrayOf(),
            189
        ), mapOf(Pair(StringDecoder.decode(
            byteArrayOf(),
            18
        ), if (enabled) StringDecoder.decode(
            byteArrayOf(),
            14
        ) else ByteStringDecoder.decode(
            byteArrayOf(),
            204
        ))))
    }

    override fun start(context: Context, item: Session) {
        // in-place XOR decoding of the obfuscated string
        val bytes = byteArrayOf()
        // Uses the same backward scheme over fixed indices 18 to 1, so the array must hold at
        // least 19 bytes.
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 135).toByte()
        EventBroadcaster.broadcastAll(String(bytes, Charsets.UTF_8), emptyMap())
    }

    override fun stop(context: Context, item: Session) {
    }

    override fun hide() {
    }

    /**
     * The item is not used; only the context reaches the dialog helper.
     */
    override fun show(context: Context, item: ShareItem) {
        ActivityDialogHelper.showIfResumed(context)
    }

    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun share(context: Context, item: ShareItem) {
        // Type 1 with three or more tags takes the first string, and type 1 with fewer tags takes
        // the second (null tags count as zero). Any other type takes the third; for example type 1
        // with two tags gives the second.
        val type = if (item.type == 1) {
            if ((item.tags ?: emptyList()).size >= 3) StringDecoder.decode(
                byteArrayOf(),
                230
            ) else StringDecoder.decode(
                byteArrayOf(),
                122
            )
        } else ByteStringDecoder.decode(byteArrayOf(), 160)
        // Sends five entries: the description text, the chosen type, the target key (or a decoded
        // default when target or key is null), the path, and a fixed decoded value.
        EventBroadcaster.broadcastAll(StringDecoder.decode(
            byteArrayOf(),
            171
        ), mapOf(StringDecoder.decode(byteArrayOf(), 15) to item.description.toString(), ByteStringDecoder.decode(byteArrayOf(), 8) to type, ByteStringDecoder.decode(byteArrayOf(), 95) to (item.target?.key ?: StringDecoder.decode(
            byteArrayOf(),
            219
        )), StringDecoder.decode(
            byteArrayOf(),
            133
        ) to item.path, StringDecoder.decode(
            byteArrayOf(),
            191
        ) to StringDecoder.decode(
            byteArrayOf(),
            162
        )))
    }

    override fun onDestroy() {
    }
}
