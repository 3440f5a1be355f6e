package app.guide.dialog2

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.app.main.home.tab.page.EleventhTabModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsScaleFragmentTest {

    // Tab 11's page (found by its route): it hides its container and puts the content SDK's feed page in its frame,
    // then asks whether the scale guides are on, which reads the app config (ConfigRepository); that class cannot
    // load (its key is an inline-decoded hidden string), so the page stops there, before it registers the guides.
    @Test
    fun showsTheFeedPageThenStopsAtTheConfigStore() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = EleventhTabModule().createFragment() as NewsScaleFragment
        val failure = assertThrows(Throwable::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        val causes = generateSequence(failure) { it.cause }.toList()
        assertTrue(failure.toString(), causes.any { it.toString().contains("ConfigRepository") ||
            it.stackTrace.any { f -> f.className == "app.reader.config.ConfigRepository" } })
        assertEquals(View.GONE, page.binding.container.visibility)
        page.childFragmentManager.executePendingTransactions()
        assertTrue(page.childFragmentManager.findFragmentById(page.binding.fragmentFrame.id) != null)
    }
}
