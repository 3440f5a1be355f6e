/*
 * Toggles a menu popup from an image view. When the popup is hidden, a click logs an open event,
 * shows the popup anchored to the view and disables the view. When it is showing, a click logs a
 * close event and dismisses it.
 */
package ads.view

import android.view.View
import android.widget.ImageView
import app.battery.charge.popup.MenuPopup
import app.common.analytics.core.event.log.AbLogger
import app.strings.cipher.core.impl.StringCipher

class ToggleClickListener(
    val owner: MenuPopup,
    val imageView: ImageView
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!owner.isShowing()) {
            val name = StringCipher.decode(byteArrayOf(), 87)
            // XOR-chained decoding of the embedded bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 171).toByte()
            AbLogger.logEvent(
                name,
                String(bs, Charsets.UTF_8)
            )
            owner.show(imageView, 2, 0)
            // Nothing here re-enables the view; ReenableOnDismiss does that on popup dismissal
            // when it is set as the listener.
            imageView.isEnabled = false
        } else {
            val name = StringCipher.decode(byteArrayOf(), 195)
            // Same backward XOR chain as the open branch, but the first byte uses 135 as its key.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 135).toByte()
            AbLogger.logEvent(
                name,
                String(bs, Charsets.UTF_8)
            )
            owner.dismiss()
        }
    }
}
