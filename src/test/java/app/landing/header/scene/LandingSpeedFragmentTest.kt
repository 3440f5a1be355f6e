/*
 * Hosts LandingSpeedFragment for scene 27 in a bare FragmentActivity. The activity-scoped
 * ScenesViewModel built through ViewModelFactory is the one the fragment reads. The title is
 * expected in binding.caption and the subtitle in subtitleView, both compared with
 * getCurrentSceneData() instead of fixed strings.
 */
package app.landing.header.scene

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.crash.report.FragmentSwitcher
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.model6.TypedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingSpeedFragmentTest {

    // The speed-up landing header plays its animation and shows the scene's title and subtitle.
    @Test
    fun showsTheSceneTexts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // Scoped to the activity so the fragment sees the scene set on the next line.
        val viewModel = ViewModelProvider(activity, ViewModelFactory()).get(ScenesViewModel::class.java)
        viewModel.setSceneInfo(TypedItem(27, null, "", "", null))

        FragmentSwitcher.switchFragment(activity.supportFragmentManager, LandingSpeedFragment(), container.id, "")
        // Idling the main looper lets the switch and the animation setup posted to it run before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if more than one fragment was added.
        val binding = (activity.supportFragmentManager.fragments.single() as LandingSpeedFragment).binding
        assertEquals(viewModel.getCurrentSceneData().title, binding.caption.text.toString())
        assertEquals(viewModel.getCurrentSceneData().subtitle, binding.subtitleView.text.toString())
    }
}
