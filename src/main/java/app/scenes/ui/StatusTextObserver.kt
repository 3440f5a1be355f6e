/*
 * Rewrites the fragment's text view when the observed result holds true. The text is built from a
 * styled builder, a byte string decoded in place, a looked-up string and a second decoded byte
 * string. A false or null value leaves the text unchanged.
 */
package app.scenes.ui

import androidx.lifecycle.Observer
import com.app.core.databinding.SceneBinding2
import app.callback.Result
import com.runtime.view.helper.SpanStyler
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal class StatusTextObserver(private val fragment: ScenesFragment) :
    Observer<Result<Boolean?>?> {
    override fun onChanged(booleanResult: Result<Boolean?>?) {
        // The result object itself is asserted non-null; only its value may be null.
        if (booleanResult!!.value == true) {
            val textView = (fragment.binding as SceneBinding2).NewsAdBinding
            val builder = SpanStyler.newTextBuilder(
                byteArrayOf(),
                202, textView
            )
            // XOR-chain decoding of an embedded byte string
            val bytes = byteArrayOf()
            var index = 23
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (27 xor bytes[0].toInt()).toByte()
            val prefix = builder.append(String(bytes, Charsets.UTF_8))
                .append(oOOOOoOO.oooOOo0o(byteArrayOf(),179))
            // XOR-chain decoding of a second embedded byte string
            val suffixBytes = byteArrayOf()
            // Uses the same backward XOR chain as the first string, here over indices 29 down to
            // 1, and XORs index 0 with 187.
            var suffixIndex = 29
            while (suffixIndex >= 1) {
                suffixBytes[suffixIndex] =
                    (suffixBytes[suffixIndex].toInt() xor suffixBytes[suffixIndex - 1].toInt()).toByte()
                suffixIndex--
            }
            suffixBytes[0] = (suffixBytes[0].toInt() xor 187).toByte()
            textView.setText(prefix.append(String(suffixBytes, Charsets.UTF_8)).toString())
        }
    }
}
