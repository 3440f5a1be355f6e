/*
 * The setters fill the sheet's text before it is shown, and each returns the sheet so calls can be
 * chained. The fields survive recreation because onSaveInstanceState saves them and onCreate reads
 * them back. onCreateDialog then builds an AlertDialog from them.
 */
package app.camera.tabs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A message sheet: a title, its lines and a cancel button (and an OK button when [setBtn] names one). */
class CommonActionSheetKt : DialogFragment() {

    private var title: String? = null
    private val lines = ArrayList<String>()
    private var cancelText: String? = null
    private var okText: String? = null

    fun setTitle(title: String) = apply { this.title = title }

    fun addMsg(msg: String) = apply { lines.add(msg) }

    fun setBtn(cancelText: String?, okText: String?, cancelable: Boolean) = apply {
        this.cancelText = cancelText
        this.okText = okText
        isCancelable = cancelable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated sheet has saved state, and a fresh one keeps what the setters put in.
        // The lines are cleared first so restored entries are not added after existing ones.
        savedInstanceState?.let { state ->
            title = state.getString("sheet_title")
            lines.clear()
            state.getStringArrayList("sheet_lines")?.let { lines.addAll(it) }
            cancelText = state.getString("sheet_cancel")
            okText = state.getString("sheet_ok")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("sheet_title", title)
        outState.putStringArrayList("sheet_lines", lines)
        outState.putString("sheet_cancel", cancelText)
        outState.putString("sheet_ok", okText)
    }

    /**
     * Lines are joined with newlines, so addMsg("a") then addMsg("b") shows two lines. The OK
     * button is added only when okText is non-null. Neither button has a click listener, so each
     * just closes the sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(lines.joinToString("\n"))
            .setNegativeButton(cancelText, null)
            .apply { okText?.let { setPositiveButton(it, null) } }
            .create()
}
