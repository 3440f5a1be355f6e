/*
 * Reacts to each session event sent to the ad dialog. It logs the event, drops out if the host
 * activity is gone, and forwards the event to the dialog's callback. It then acts on the event's
 * ordinal: 3 hides loading and arms the close button, 4 leaves full screen, and 6 or 7 close the
 * dialog.
 */
package app.share.ui

import android.view.View
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.callback.ValueCallback2
import app.core.ui.report.Logger
import app.platform.window.FullScreenHost
import app.util.codec.text.impl.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ShareEventConsumer<T>(@JvmField val dialog: OpenAdDialog) : ValueCallback2<T> {

    override fun accept(event: T) {
        // The unchecked cast assumes every event is a Binding of Session; any other type throws
        // ClassCastException.
        val binding = event as Binding<Session>
        val tag = oOOOOoOO.oooOOo0o(byteArrayOf(), 52)
        val builder = StringBuilder()
        // Each byte is XOR-chained with its predecessor; the first one uses a fixed key
        val bytes = byteArrayOf()
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (209 xor bytes[0].toInt()).toByte()
        Logger.logInfo(tag, builder.append(String(bytes, Charsets.UTF_8)).append(StringDecoder.decode(byteArrayOf(), 44)).append(binding).toString())

        val activity = dialog.activity
        // && binds tighter than ||, so a destroyed activity dismisses the dialog even if it is not
        // finishing; a null activity fails both checks and continues.
        if (activity != null && activity.isFinishing || activity?.isDestroyed == true) {
            dialog.dismissAllowingStateLoss()
            return
        }

        dialog.callback?.accept(binding)
        when (binding.owner.ordinal) {
            3 -> {
                val loadingView = dialog.binding.loadingView
                loadingView.visibility = View.GONE

                val params = OpenAdDialog.getArgs(dialog)
                params.reportClick = true

                dialog.binding.closeButton.setOnClickListener(ShareClickListener(dialog))
            }
            4 -> {
                if (activity is FullScreenHost) {
                    (activity as FullScreenHost).setFullScreen(false)
                }
            }
            6 ,
            7 -> {
                // Clearing the callback first stops any later event to this consumer from reaching
                // it.
                dialog.callback = null
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
