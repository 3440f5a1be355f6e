package app.proxy.delay

import app.cache.util.PrefsStore
import app.common.strings.StringDecoder
import app.widget.hot.worker.runAndAwaitNextRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HourlyRefreshGateTest {

    // The config check runs the gate when the ad config is missing: it refreshes the SDK (set up at the app's
    // start), keeps the time of the refresh and comes back in an hour.
    @Test
    fun refreshesTheSdkAndComesBackInAnHour() {
        val before = System.currentTimeMillis()

        assertEquals(3_600_000L, runAndAwaitNextRun(HourlyRefreshGate::class.java)!!.initialDelay)
        assertTrue(PrefsStore.getLong(StringDecoder.ByteStringDecoder(byteArrayOf(), 244), 0L) >= before)
    }
}
