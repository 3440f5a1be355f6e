/*
 * Handles the skip button by reporting an event under the dialog's trackingKey, which must not be
 * null, and dismissing the dialog.
 */
package app.permission.dialog

import android.view.View
import app.cache.mmkv.AnalyticsReporter
import app.runtime.strings.codec.impl.StringDecoder

class SkipClickListener(private val dialog: PermissionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AnalyticsReporter.reportEvent(dialog.trackingKey!!, StringDecoder.decode(byteArrayOf(), 9))
        dialog.dismiss()
    }
}
