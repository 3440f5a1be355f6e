/*
 * Implements ShareLifecycle by turning three callbacks into broadcast events. start and stop each
 * send a named event with an empty map. share sends one event carrying five values taken from the
 * ShareItem, and show defers to ActivityDialogHelper. The remaining callbacks do nothing, so their
 * call order has no effect here.
 */
package app.feedback.report

import android.content.Context
import app.binding2.EventBroadcaster
import app.session.model.Session
import app.share.model.ShareItem
import app.share.model.ShareLifecycle

internal class ActionLogger : ShareLifecycle {

    override fun init(context: Context, session: Session) = Unit

    override fun setDebug(debug: Boolean) = Unit

    override fun start(context: Context, session: Session) {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (153 xor bytes[0].toInt()).toByte()
        EventBroadcaster.broadcastAll(String(bytes, Charsets.UTF_8), emptyMap())
    }

    override fun stop(context: Context, session: Session) {
        val bytes = byteArrayOf()
        // Uses the same scheme as start, over a fixed 12 bytes, with 99 as the key for the first
        // byte.
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 99).toByte()
        EventBroadcaster.broadcastAll(String(bytes, Charsets.UTF_8), emptyMap())
    }

    override fun onResume() = Unit

    override fun share(context: Context, item: ShareItem) {
        val needVip: String = if (item.type == 1) {
            // Null tags count as an empty list. So type 1 with null tags or two tags takes the
            // second value, type 1 with three or more tags the first, and any other type the
            // third.
            if ((item.tags ?: emptyList()).size >= 3) {
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 150)
            } else {
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 199)
            }
        } else {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 255)
        }

        // The map always carries the same five keys. The target key falls back to a fixed value
        // when target is null, and the last entry never depends on the item.
        EventBroadcaster.broadcastAll(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 115),
            mapOf(
                Pair(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 158), item.description.toString()),
                Pair(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 72), needVip),
                Pair(
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 255),
                    item.target?.key ?: oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 92)
                ),
                Pair(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 254), item.path),
                Pair(
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 59),
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 42)
                )
            )
        )

    }

    override fun show(context: Context, item: ShareItem) {
        ActivityDialogHelper.showIfResumed(context)
    }

    override fun hide() = Unit

    override fun onDestroy() = Unit

    override fun onCreate() = Unit
}
