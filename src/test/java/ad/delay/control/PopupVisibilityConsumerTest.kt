/*
 * Feeds PopupVisibilityConsumer three events inside suspendCoroutine and checks the value it
 * resumes with.
 */
package ad.delay.control

import app.session.model.AdEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class PopupVisibilityConsumerTest {

    // While a pop-up waits on its ad, other events pass; a cancel ends the wait with true.
    @Test
    fun visibilityConsumerEndsTheWaitOnCancel() {
        val host = object : PopupHost {
            // Reading outer throws IllegalStateException, so no event here may reach it.
            override val outer: PopupHost.ScenePage get() = error("no confirm request was sent")
        }
        val answer = runBlocking {
            // runBlocking returns only once the consumer resumes wait; without that the test
            // hangs.
            suspendCoroutine<Boolean> { wait ->
                PopupVisibilityConsumer<Any>(host, wait).apply {
                    accept(null)
                    accept(AdEvent.AD_CLOSE)
                    accept(AdEvent.AD_CANCEL)
                }
            }
        }
        assertEquals(true, answer)
    }
}
