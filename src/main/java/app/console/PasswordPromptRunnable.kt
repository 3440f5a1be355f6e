/*
 * A Runnable that gates the console sheet behind a password dialog. A run is skipped until its
 * counter reaches maxDelay, and runs on a destroyed activity are skipped as well. Once the MMKV
 * flag under prefKey is true, each qualifying run opens ConsoleSheetDialog directly. Otherwise a
 * run builds the dialog once, with PasswordConfirmListener on its positive button, and later runs
 * reshow it when it is hidden. The listener writes the flag and calls showPasswordSheet, so store
 * and prefKey are shared between the two classes.
 */
package app.console

import android.app.Dialog
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal class PasswordPromptRunnable(private val activity: FragmentActivity) :
    Runnable {
    val store: MMKV = MMKV.defaultMMKV()
    val prefKey: String = oOOOOoOO.oooOOo0o(byteArrayOf(), 223)
    private val maxDelay = 8
    var dialog: AlertDialog? = null
    private var delayTicks = 0

    override fun run() {
        val dialog: Dialog?
        if (++delayTicks < maxDelay) {
            return
        }
        if (activity.isDestroyed) {
            return
        }
        // Once unlocked, go straight to the sheet
        if (!store.decodeBool(prefKey)) {
            dialog = this.dialog
            if (dialog == null) {
                val text = EditText(activity)
                text.hint = oOOOOoOO.oooOOo0o(byteArrayOf(), 111)
                text.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
                this.dialog = AlertDialog.Builder(
                    activity,
                    android.R.style.Theme_Material_Light_Dialog
                ).setTitle(oOOOOoOO.oooOOo0o(byteArrayOf(), 125))
                    .setView(text)
                    .setPositiveButton(oOOOOoOO.oooOOo0o(byteArrayOf(), 81),
                        PasswordConfirmListener(this, text)
                    ).create()
                this.dialog?.show()
            } else {
                // A dialog that is already showing is left alone, so repeated runs don't show it
                // again.
                if (dialog.isShowing) return
                this.dialog?.show()
            }
        } else {
            showPasswordSheet()
        }
    }

    fun showPasswordSheet() {
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        ConsoleSheetDialog().showForResult(
            supportFragmentManager,
            oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
        ).subscribeBy { }
    }
}
