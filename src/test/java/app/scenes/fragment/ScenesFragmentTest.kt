package app.scenes.fragment

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.callback.ValueCallback2
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.model6.TypedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScenesFragmentTest {

    // A clean-up scene shows its scene page in the container it is given; the page first colours its header title
    // with a colour that is a hidden string, which doesn't parse, so the page stops there.
    @Test
    fun scenePageOpensAndStopsAtItsHiddenTitleColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val viewModel = ViewModelProvider(activity, ViewModelFactory()).get(ScenesViewModel::class.java)
        viewModel.setSceneInfo(TypedItem(4, null, "", "", null))

        val error = assertThrows(IllegalArgumentException::class.java) {
            viewModel.getRequiredScene().showFragment(activity, container, ValueCallback2 { })
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals("Unknown color", error.message)
        assertTrue(activity.supportFragmentManager.fragments.single() is ScenesFragment)
    }
}
