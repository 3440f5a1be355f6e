/*
 * Shows a two-button dialog. The positive button opens the system details screen for this app and
 * then reports its button; the negative button only reports its own. Both answers go through
 * ResultDialog, so dismissing the dialog without a button still yields BUTTON_NEGATIVE.
 */
package app.route.ext.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.gyandroidek.bcctsccl.R

/**
 * Offers to open the app's system settings when the permissions were refused.
 */
class OpenSettingDialog : ResultDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.open_setting_title)
            .setMessage(R.string.open_setting_message)
            .setPositiveButton(R.string.open_setting_open) { _, which ->
                openAppSettings()
                // Sent after startActivity, so BUTTON_POSITIVE arrives once the settings screen
                // has been asked for.
                answer(which)
            }
            .setNegativeButton(R.string.open_setting_cancel) { _, which -> answer(which) }
            .create()

    private fun openAppSettings() {
        val context = requireContext()
        // A package: URI built from this app's own package name selects this app's details screen.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent)
    }
}
