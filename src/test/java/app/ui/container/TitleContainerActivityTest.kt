package app.ui.container

import android.content.Intent
import app.ui.settings.news.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TitleContainerActivityTest {

    // The titled container opens the page its intent routes to inside its own container, shows the page's title
    // in its toolbar, and the toolbar's back arrow closes it.
    @Test
    fun showsTheRoutedPageUnderItsToolbar() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TitleContainerActivity::class.java)
        // the route's extra key is the code's hidden string (its placeholder here)
        intent.putExtra("42", "/open/fragment/setting")
        val activity = Robolectric.buildActivity(TitleContainerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.supportFragmentManager.findFragmentById(activity.binding.container.id) is SettingsFragment)
        assertEquals("59", activity.binding.appBar.toolbar.title.toString())

        val toolbar = activity.binding.appBar.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
