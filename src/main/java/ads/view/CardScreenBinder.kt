/*
 * Wires the close item of a menu popup: a click logs an analytics event, dismisses the popup and
 * then shows an alert dialog. The dialog's positive button is handled by DismissClickListener for
 * the fragment, and its negative button by NoOpClickListener. The event name, event value, dialog
 * title, message and button labels are all decoded when the click happens.
 */
package ads.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.R
import app.battery.charge.popup.MenuPopup
import app.common.analytics.core.event.log.AbLogger
import app.strings.cipher.core.impl.StringCipher
import support.text.codec.strings.StringDecoder

class CardScreenBinder(val fragment: EmptyScreenFragment) : MenuPopup.ViewBinder {
    override fun bind(view: View, popup: MenuPopup) {
        view.findViewById<View>(R.id.pw_item_close_cardscreen)?.setOnClickListener {
            val name = StringDecoder.decode(byteArrayOf(), 131)
            // XOR-chained decoding of the embedded bytes
            val bs = byteArrayOf()
            // The loop walks backwards so that each byte is XORed with its predecessor before that
            // predecessor is itself changed. Running it forwards would chain bytes that were
            // already decoded.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with the fixed key 242.
            bs[0] = (242 xor bs[0].toInt()).toByte()
            AbLogger.logEvent(
                name,
                String(bs, Charsets.UTF_8)
            )
            // The popup is dismissed before the dialog is built, so the dialog appears only after
            // the popup has closed.
            popup.dismiss()
            AlertDialog.Builder(
                fragment.requireContext(),
                R.style.Theme_AppCompat_Light_Dialog_Alert
            )
                .setTitle(StringCipher.decode(byteArrayOf(), 223))
                .setMessage(StringDecoder.decode(byteArrayOf(), 97))
                .setPositiveButton(
                    StringDecoder.decode(byteArrayOf(), 1),
                    DismissClickListener(fragment)
                )
                .setNegativeButton(
                    StringDecoder.decode(byteArrayOf(), 16),
                    NoOpClickListener
                )
                .create()
                .show()
        }
    }
}
