package app.console

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import app.remote.RemoteConfigStore
import app.route.ext.ui.dialog.ResultDialog

/** The console's log config dialog: the remote log config as it stands; OK answers BUTTON_POSITIVE. */
class ConfigFragment : ResultDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(RemoteConfigStore.current()?.logConfig()?.toString().orEmpty())
            .setPositiveButton(android.R.string.ok) { _, _ -> answer(DialogInterface.BUTTON_POSITIVE) }
            .create()
}
