/*
 * Checks that a finished download gets opened. The test enqueues two downloads on Robolectric's
 * download manager and marks the second one successful. It then hands DownloadReceiver a
 * completion intent carrying that download's id, and expects a view intent started for the uri
 * that DownloadHub reports.
 */
package app.download.worker

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.guard.text.codec.runtime.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager

@RunWith(RobolectricTestRunner::class)
class DownloadReceiverTest {

    @Test
    fun finishedDownloadIsOpened() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Robolectric numbers downloads from 0, the system from 1 (the receiver skips 0)
        manager.enqueue(DownloadManager.Request(Uri.parse("https://example.com/first.apk")))
        val request = DownloadManager.Request(Uri.parse("https://example.com/app.apk"))
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "app.apk")
        // This id is 1, because the throwaway enqueue above took 0. The successful status is set
        // on the request's shadow, which the shadow manager reports for this download.
        val id = manager.enqueue(request)
        (shadowOf(request) as ShadowDownloadManager.ShadowRequest).setStatus(DownloadManager.STATUS_SUCCESSFUL)

        // the actions and the id's key are hidden strings: the intent carries the same calls
        val done = Intent(StringDecoder.decode(byteArrayOf(), 132))
            .putExtra(oOOOOoOO.oooOOo0o(byteArrayOf(), 105), id)
        DownloadReceiver(context).onReceive(context, done)

        // nextStartedActivity takes the first intent the context started; if nothing was started
        // it is null and the next line fails.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The expected data comes from DownloadHub instead of a literal, so the check follows
        // whatever uri the hub resolves for this id.
        assertEquals(DownloadHub.queryDownload(id)!!.uri, opened.data)
    }
}
