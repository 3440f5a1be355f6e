/*
 * Opens an ad page only from a live, resumed FragmentActivity. showIfResumed rejects other
 * contexts with a log line, and then activities that are destroyed, finishing or not resumed.
 * Otherwise it builds non-full-screen AdParams and passes them to ShareHelper.shareWithCheck.
 * MessageConsumer receives the resulting AdEvent values and logs each one.
 */
package app.feedback.report

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.AdActivity
import app.crash.report.Logger
import app.share.ui.ShareHelper
import app.session.model.AdEvent
import app.callback.ValueCallback2

/**
 * Opens an [AdActivity] page from a resumed [FragmentActivity] and logs the result.
 */
internal object ActivityDialogHelper {

    /**
     * Runs once, on first access to the object.
     */
    init {
        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 176)
    }

    /**
     * Only logs when [context] is not a [FragmentActivity]; otherwise opens the page while the activity is resumed.
     */
    fun showIfResumed(context: Context) {

        if (context !is FragmentActivity) {
            Logger.logInfo(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 155),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 141) + context +
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 67)
            )

            return
        }


        if (context.isDestroyed || context.isFinishing) return

        // Requires exactly RESUMED, so a started but paused activity is skipped without a log
        // line.
        if (context.lifecycle.currentState != Lifecycle.State.RESUMED) return

        // Restores a 9-byte name with the same scheme as ActionLogger, with 213 keying the first
        // byte, and uses it as the AdParams argument.
        val bytes = byteArrayOf()
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (213 xor bytes[0].toInt()).toByte()
        val adParams = AdActivity.AdParams(String(bytes, Charsets.UTF_8))
        adParams.fullScreen = false
        ShareHelper.shareWithCheck(context, adParams, true, MessageConsumer)
    }

    private object MessageConsumer : ValueCallback2<AdEvent> {
        override fun accept(event: AdEvent) {

            Logger.logInfo(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 13),
                StringBuilder().apply {
                // The log message is a 13-byte label restored with key 159, then a separator, then
                // the event's toString.
                val bytes = byteArrayOf()
                for (i in 12 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (159 xor bytes[0].toInt()).toByte()
                append(String(bytes, Charsets.UTF_8))
                append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 253))
                append(event)
                }.toString()
            )
        }

    }
}
