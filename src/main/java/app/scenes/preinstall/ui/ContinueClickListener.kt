package app.scenes.preinstall.ui

import android.view.View
import app.binding2.EventBroadcaster
import app.strings.codec.text.StringDecoder

/**
 * Click listener for the pre-install continue button.
 * Reports the click and hands `true` to the fragment's result callback.
 */
class ContinueClickListener(
    val fragment: PreinstallFragment
) : View.OnClickListener {
    override fun onClick(v: View) = fragment.run {
        val params = viewModel.params().toMutableMap().apply {
            put(StringDecoder.decode(byteArrayOf(), 153), StringDecoder.decode(byteArrayOf(), 242))
        }
        // Undo the chained XOR over the encoded bytes
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 80).toByte()
        EventBroadcaster.broadcastAll(String(bytes, Charsets.UTF_8), params)
        resultCallback?.bind(this, true)
        resultCallback = null
    }
}
