/*
 * Hosts PopupResultFragment in a FragmentActivity whose PopupScenesViewModel carries a
 * BatteryLevelPopupScenes host and a two-second close delay. The main looper's clock is then
 * stepped to see when the page's pending callback runs and what it receives.
 */
package app.scenes.popup.result

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.callback.BiCallback
import app.popup.manager.model.BatteryLevelPopupScenes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupResultFragmentTest {

    // A pop-up scene's result page shows the scene's result line and button label, and once its close delay has
    // passed it hands itself back with true to the scene's pending callback.
    @Test
    fun resultPageShowsTheScenesTextsAndHandsBackAfterItsDelay() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val scene = BatteryLevelPopupScenes()
        // The page is expected to read host and closeDelaySeconds from this activity-scoped model,
        // so both are set before the commit below.
        val viewModel = ViewModelProvider(activity)[PopupScenesViewModel::class.java]
        viewModel.host = scene
        viewModel.closeDelaySeconds = 2
        var handed: Fragment? = null
        var result: Boolean? = null
        val page = PopupResultFragment().apply { pendingCallback = BiCallback { first, goOn -> handed = first; result = goOn } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertEquals(scene.config.trailing.toString(), page.binding().tvTrailing.text.toString())
        assertEquals(scene.config.hint.toString(), page.binding().tvAction.text.toString())
        // After one second of a two-second delay the callback has not run. The next two seconds
        // take the clock to three, past the delay.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(null, result)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertSame(page, handed)
        assertEquals(true, result)
        // pendingCallback is null once it has answered, so the page clears it after use.
        assertEquals(null, page.pendingCallback)
    }
}
