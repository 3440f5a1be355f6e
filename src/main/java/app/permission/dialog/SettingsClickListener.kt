/*
 * Handles the settings button. It opens an activity for the app's own package, reports a click
 * event under the dialog's trackingKey, and dismisses the dialog.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.context.AppContext
import app.cache.mmkv.AnalyticsReporter
import app.runtime.strings.codec.impl.StringDecoder
import shared.text.codec.tables.TextDecoder

class SettingsClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(TextDecoder.decode(byteArrayOf(), 25))
        // Required because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts(StringDecoder.decode(byteArrayOf(), 49), AppContext.getApplication().packageName, null)
        AppContext.getApplicationContext().startActivity(intent)
        val trackingKey = dialog.trackingKey!!
        AnalyticsReporter.reportEvent(trackingKey, StringDecoder.decode(byteArrayOf(), 142))
        dialog.dismiss()
    }
}
