package app.landing.news

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.crash.report.FragmentSwitcher
import app.scenes.ScenesActivity
import app.model6.TypedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingNewsFragmentTest {

    // The landing page of the network speed scene (type 4), in the scene pages' host: its toolbar shows the scene's
    // name; that scene has no header or content of its own, so the page's containers stay empty. (The scenes that
    // have one, 12 and 14, stop first at their hidden card colour when their texts are made.)
    @Test
    fun showsTheSceneName() {
        val activity = Robolectric.buildActivity(ScenesActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.viewModel.setSceneInfo(TypedItem(4, listOf(4), "", "", null))

        FragmentSwitcher.switchFragment(activity.supportFragmentManager, LandingNewsFragment(), container.id, "")
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<LandingNewsFragment>().single()
        assertEquals(activity.viewModel.currentEntry().name, page.binding.weatherLayout.title.title.toString())
        assertNull(activity.supportFragmentManager.findFragmentById(page.binding.star.id))
    }
}
