/*
 * Asks before the permission request. Agree answers BUTTON_POSITIVE and refuse answers
 * BUTTON_NEGATIVE, each through ResultDialog's single answer.
 */
package app.route.ext.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.gyandroidek.bcctsccl.R

/**
 * Tells why the app asks for its permissions before it asks.
 */
class PermissionTipsDialog : ResultDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.permission_tips_title)
            .setMessage(R.string.permission_tips_message)
            .setPositiveButton(R.string.permission_tips_agree) { _, which -> answer(which) }
            .setNegativeButton(R.string.permission_tips_refuse) { _, which -> answer(which) }
            .create()
}
