/*
 * Passes a file to another app through an implicit intent. It reports an event keyed by
 * selectedIndex, looks up a MIME type from the file name's extension, and attaches a share URI
 * with read and write grants. It then starts the intent unless no app, or only this app, resolves
 * it.
 */
package app.cleanup.ui2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.analytics2.EventTracker
import app.file.FileUris
import app.cleanup.tabs.model.CleanupConfig
import app.ui.mvvm.BaseFragment
import ui.widget.ToastUtils
import java.io.File

class ShareFileFunction(private val fragment: BaseFragment<*, *>) : (String) -> Unit {
    override fun invoke(filePath: String) {
        EventTracker.trackError(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 32),
            when ((fragment.viewModel as CleanupConfig).selectedIndex) {
                2 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
                4 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
            }
        )

        val activity = fragment.requireActivity()
        val fileName = FileUris.substringAfterDelimiter(filePath)

        val mime = MimeTypeMap.getSingleton()
        // substring(1) drops the first character of the name result, so ".mp4" becomes "mp4", and
        // it throws if that result is empty.
        val mimeTypeFromExtension = mime.getMimeTypeFromExtension(fileName.substring(1))
        val intent = Intent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 105))
        val file: File = File(filePath)
        val uri = FileUris.toShareUri(file)
        val shareMime = mimeTypeFromExtension ?: ""

        // With no known MIME type, a toast is shown and nothing is started.
        if (shareMime == null || shareMime.isEmpty()) {
            ToastUtils.showOnMainThread(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 190))
            return
        } else if (oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 60) == shareMime) {
            // setData leaves the type unset, so this case resolves by URI alone plus a boolean
            // extra, while other types go through setDataAndType.
            intent.setData(uri)
            intent.putExtra(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 155), true)
        } else {
            intent.setDataAndType(uri, shareMime)
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            val track: Activity = activity
            val trace = track.packageManager.queryIntentActivities(intent, 0)
            // Only start the intent when an app other than this one can handle it.
            if (trace.isEmpty() || trace.size == 1 && track.getApplicationInfo().packageName == trace[0].activityInfo.packageName) {
                ToastUtils.showOnMainThread(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 94))
            } else {
                track.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException and SecurityException both extend RuntimeException, so
            // these clauses must stay ahead of the RuntimeException clause to keep their own
            // toasts.
            ToastUtils.showOnMainThread(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 198))
        } catch (e: SecurityException) {
            ToastUtils.showOnMainThread(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 226))
        } catch (e: RuntimeException) {
            ToastUtils.showOnMainThread(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 252))
        }

    }
}
