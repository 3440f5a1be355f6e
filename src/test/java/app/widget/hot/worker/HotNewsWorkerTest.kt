package app.widget.hot.worker

import android.os.Looper
import app.widget.BalanceWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotNewsWorkerTest {

    // With no news served, the news task marks the widget's page empty (2) and comes back in 10 minutes.
    @Test
    fun newsTaskWithoutNewsShowsTheEmptyPageAndRepeats() {
        BalanceWidgetProvider.getState().page = 1

        assertEquals(600_000L, runAndAwaitNextRun(HotNewsWorker::class.java)!!.initialDelay)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, BalanceWidgetProvider.getState().page)
    }
}
