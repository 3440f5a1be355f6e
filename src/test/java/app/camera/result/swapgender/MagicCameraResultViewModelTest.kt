/*
 * Exercises MagicCameraResultViewModel.changeAgePic against a MockWebServer. The shared Session's
 * store is swapped for an ImageRequest pointed at the local server, and the LiveData is polled
 * while the main looper idles. The recorded request body is then inspected. The original store is
 * put back in finally so later tests see the session as it was.
 */
package app.camera.result.swapgender

import android.os.Looper
import app.image.request.ImageRequest
import app.remote.api.Session
import app.sdk.core.net.http.Endpoint
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicCameraResultViewModelTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own server, which tearDown
     * shuts down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    // The age change posts the picture and the age to compose to the image API (its address set to a local server
    // here) and hands on the picture of the answer.
    @Test
    fun changeAgePicPostsThePictureAndHandsOnTheMadePicture() {
        // One canned reply is queued before start; its data.result value is expected back
        // unchanged in the LiveData.
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"result":"bWFkZQ=="}}"""))
        server.start()
        val session = Session.instance.ensureInitialized()
        val store = session.store
        session.store = ImageRequest(Endpoint("", server.url("/").toString()), "")
        try {
            val model = MagicCameraResultViewModel()
            model.changeAgePic(70, "/sdcard/face.jpg")
            var waited = 0
            // The reply arrives asynchronously, so this polls at most 100 times at 50 ms each,
            // about five seconds.
            while (model.changeAgePicLiveData.value == null && waited++ < 100) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("bWFkZQ==", model.changeAgePicLiveData.value)
            val body = server.takeRequest(1, TimeUnit.SECONDS)!!.body.readUtf8()
            assertTrue(body, body.contains("\"img\":\"/sdcard/face.jpg\"") && body.contains("\"compose\":70"))
        } finally {
            session.store = store
        }
    }
}
