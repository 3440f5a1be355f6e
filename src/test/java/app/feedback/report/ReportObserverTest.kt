package app.feedback.report

import android.os.Looper
import app.log.upload.UploadConfig
import com.core.state.app.AppState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportObserverTest {

    // Once the app is ready, its startup module registers the upload's share and action headers and watches the
    // config for the upload's settings (no config comes: the server's address is hidden).
    @Test
    fun whenTheAppIsReadyTheUploadGetsItsHeaders() {
        AppState.ready.value = true
        shadowOf(Looper.getMainLooper()).idle()

        val headers = UploadConfig.instance.headers.values
        assertTrue(headers.any { it is ShareLifecycleImpl })
        assertTrue(headers.any { it is ActionLogger })
    }
}
