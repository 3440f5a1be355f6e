/*
 * Handles the positive button of the dialog built by PasswordPromptRunnable. It compares the typed
 * text exactly with an expected value that changes with the current date. On a match it sets the
 * owner's MMKV flag under prefKey and opens the console sheet through the owner; a mismatch does
 * nothing.
 */
package app.console

import android.content.DialogInterface
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal class PasswordConfirmListener(
    private val owner: PasswordPromptRunnable,
    private val input: EditText,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // The text is read before setText clears the field, so the comparison still sees what was
        // typed.
        val s = input.text.toString()
        di.dismiss()
        input.setText("")
        val s1 = SimpleDateFormat(oOOOOoOO.oooOOo0o(byteArrayOf(), 4), Locale.getDefault()).format(
            Date()
        )
        // Expected input: decoded prefix, formatted current date, decoded suffix
        val bs = byteArrayOf()
        for (i2 in 8 downTo 1) {
            bs[i2] = (bs[i2].toInt() xor bs[i2 - 1].toInt()).toByte()
        }
        bs[0] = (96 xor bs[0].toInt()).toByte()
        val builder = StringBuilder().append(String(bs, Charsets.UTF_8)).append(s1)
        val bs1 = byteArrayOf(73)
        bs1[0] = (127 xor bs1[0].toInt()).toByte()
        if (s == builder.append(String(bs1, Charsets.UTF_8)).toString()) {
            owner.store.encode(owner.prefKey, true)
            owner.showPasswordSheet()
        }
    }
}
