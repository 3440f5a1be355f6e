package ads.view

import android.widget.ImageView
import android.widget.PopupWindow
import common.tracking.AbLogger
import util.strings.StringDecoder

class ButtonReenableListener(private val targetView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val tag = StringDecoder.decode(byteArrayOf(), 189)
        // Encoded message: each byte is XOR-ed with the one before it, the first one with a fixed key
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (172 xor bytes[0].toInt()).toByte()
        AbLogger.log(tag, String(bytes, Charsets.UTF_8))
        targetView.postDelayed({
            targetView.isEnabled = true
        }, 200)
    }
}
