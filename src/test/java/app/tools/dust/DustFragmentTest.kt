package app.tools.dust

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.gallery.recycle.job.RecycleBin
import app.tools.common.DustCleaner
import com.app.main.home.tab.page.SeventeenthTabModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DustFragmentTest {

    // The dust cleaner tab: its opening clean animation ends into RequestAccessAction, which stops at its inline-decoded
    // log prefix (an empty array); its button then plays the clean to its end, showing the percent done, then the result.
    // (The mode tabs colour themselves from hidden colour strings, which Color.parseColor cannot read.)
    @Test
    fun openingAnimationStopsAtItsLogPrefixAndTheCleanRunsToItsEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SeventeenthTabModule().createFragment() as DustFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        val screen = fragment.binding
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { RecycleBin.waitFor { false } }

        screen.tabDust.performClick()
        looper.idleFor(DustCleaner.DURATION_MS / 2, TimeUnit.MILLISECONDS)
        assertEquals(DustCleaner.CLEANING, fragment.dustCleaner.state)
        assertEquals("50%", screen.tabHint.text.toString())

        looper.idleFor(DustCleaner.DURATION_MS, TimeUnit.MILLISECONDS)
        assertEquals(DustCleaner.DONE, fragment.dustCleaner.state)
        assertEquals("100%", screen.tabHint.text.toString())
        assertTrue(fragment.dustEnabled)
        assertEquals(View.VISIBLE, screen.container.visibility)
        assertEquals(View.GONE, screen.lottieView.visibility)
    }
}
