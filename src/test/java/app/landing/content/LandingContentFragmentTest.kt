/*
 * Hosts LandingContentFragment in a bare FragmentActivity, whose activity-scoped ScenesViewModel
 * is given scene 4 with [4] as the list after it. The expected texts are read from the view model
 * and from FeatureFlags instead of being written out. The test therefore follows whatever
 * configuration those sources hold and checks only that the fragment copies them into its views.
 */
package app.landing.content

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.crash.report.FragmentSwitcher
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.model6.TypedItem
import app.scene.cache.FeatureFlags
import app.ui.binding.LandingContentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingContentFragmentTest {

    // The one-key clean content of a landing page: the scene's texts, and the button and description of the next
    // scene it offers (the network speed scene, type 4, which has no line of its own).
    @Test
    fun showsTheNextSceneOfTheLandingPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // generateViewId gives the container a unique id that the fragment transaction can target.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // Scoped to the activity, so the fragment can obtain this same instance and see the scene
        // set below.
        val viewModel = ViewModelProvider(activity, ViewModelFactory()).get(ScenesViewModel::class.java)
        viewModel.setSceneInfo(TypedItem(4, listOf(4), "", "", null))

        FragmentSwitcher.switchFragment(activity.supportFragmentManager, LandingContentFragment(), container.id, "")
        // Runs work posted to the main looper, such as a non-immediate commit, so the fragment's
        // views are created and bound before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val binding = (activity.supportFragmentManager.fragments.single() as LandingContentFragment).binding
        val scene = viewModel.getCurrentSceneData()
        assertEquals(scene.title, binding.titleView.text.toString())
        assertEquals(scene.subtitle, binding.subtitleView.text.toString())
        // Scene 4's config supplies the expected button label and description.
        val next = FeatureFlags.getInstance().getScene(4)!!.getConfig()
        assertEquals(next.label, binding.actionButton.text.toString())
        assertEquals(next.description.toString(), binding.descriptionView.text.toString())
    }
}
