/*
 * Runs the remote login load against a local MockWebServer. Each test queues one answer, points
 * oo00O00o_3.baseUrl at the server, starts RemoteLoader.instance.load from a fresh activity and
 * pumps the main looper until its condition holds. A good answer must arrive as a POST and be
 * published in RemoteLoader.instance.results. A 500 answer must reach the registered RouteListener
 * as one event and leave results empty. RemoteLoader.instance and EventBroadcaster.listeners are
 * shared, so setup clears results and teardown removes the listener.
 */
package app.login.remote

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.binding2.EventBroadcaster
import app.binding3.RouteListener
import app.text.decoder.core.impl.StringDecoder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import oo000o00.oooo0O0.oo00O00.oOOOOoOO.O000O000.oOOOOoOO.OooO0o0.oo00O00o_3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteLoaderTest {
    private val server = MockWebServer()
    private val events = mutableListOf<String>()
    private val listener = object : RouteListener {
        override fun onEvent(path: String, params: Map<String, String>) {
            // Only the event's path is kept, and the failure test looks for its event by that path
            // alone.
            events += path
        }

        override fun onError(message: String) {}
    }

    @Before
    fun start() {
        server.start()
        oo00O00o_3.baseUrl = server.url("/").toString()
        EventBroadcaster.listeners.add(listener)
        // Results are shared between tests, so they are reset here; without this the success wait
        // could end at once on an earlier token.
        RemoteLoader.instance.results.value = null
    }

    @After
    fun stop() {
        EventBroadcaster.listeners.remove(listener)
        server.shutdown()
    }

    /**
     * Polls at most 200 times, idling the main looper and then sleeping 25 ms, so it waits about 5
     * s in all. It returns quietly if the condition never holds, and the assertions that follow
     * report the failure.
     */
    private fun loadAndWait(done: () -> Boolean) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        RemoteLoader.instance.load(activity, false)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun postsToTheLoginAddressAndPublishesTheToken() {
        server.enqueue(MockResponse().setBody("{\"accessToken\":\"tok\",\"openId\":\"user-1\"}"))

        loadAndWait { RemoteLoader.instance.results.value != null }

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/" + StringDecoder.decode(byteArrayOf(), 37), request.path)
        assertEquals("user-1", RemoteLoader.instance.results.value!!.openId)
    }

    @Test
    fun aFailedAnswerPostsTheFailureEvent() {
        server.enqueue(MockResponse().setResponseCode(500))
        val failure = StringDecoder.decode(byteArrayOf(), 6)

        loadAndWait { failure in events }

        assertEquals(listOf(failure), events.filter { it == failure })
        assertNull(RemoteLoader.instance.results.value)
    }
}
