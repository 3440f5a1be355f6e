package app.console

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import app.AppRuntime
import app.remote.model.RuntimeSnapshot
import app.route.ext.ui.dialog.ResultDialog

/** The console's process state dialog: main process or not, foreground or not, and the memory in use. */
class ConsoleStateFragment : ResultDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("${AppRuntime.isMainProcess()} ${AppRuntime.isForeground()} ${RuntimeSnapshot()}")
            .setPositiveButton(android.R.string.ok) { _, _ -> answer(DialogInterface.BUTTON_POSITIVE) }
            .create()
}
