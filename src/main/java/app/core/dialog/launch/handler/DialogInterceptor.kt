package app.core.dialog.launch.handler

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import adconfig.RemoteConfig.ConfigRule

/** Makes a rule's dialog: a plain dialog that shows the message the launcher set on the rule. */
class DialogInterceptor {
    fun intercept(rule: ConfigRule): Fragment = MessageDialog().apply {
        arguments = Bundle().apply { putString(MESSAGE, rule.message) }
    }

    class MessageDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext()).setMessage(arguments?.getString(MESSAGE))
                .setPositiveButton(android.R.string.ok, null).create()
    }

    private companion object {
        const val MESSAGE = "message"
    }
}
