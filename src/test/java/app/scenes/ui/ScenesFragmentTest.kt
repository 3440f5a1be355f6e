/*
 * Builds the page that a RamPopupScenes host returns from createCallback and commits it into a
 * FragmentActivity. It listens on EventBroadcaster for what the page reports before the commit
 * throws.
 */
package app.scenes.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.binding2.EventBroadcaster
import app.binding3.RouteListener
import app.callback.BiCallback
import app.navigation.RouteState
import app.popup.manager.model.RamPopupScenes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScenesFragmentTest {

    // A pop-up scene without a page of its own shows the task page. The page reports itself under the scene's
    // event key, then undoes an inline-encoded text whose bytes are empty here and stops there.
    @Test
    fun taskPageReportsTheSceneThenStopsAtItsInlineText() {
        val events = mutableListOf<String>()
        // onEvent records only the path. Params and errors are ignored, so the check is on the
        // event key alone.
        val listener = object : RouteListener {
            override fun onEvent(path: String, params: Map<String, String>) {
                events += path
            }

            override fun onError(message: String) {}
        }
        // EventBroadcaster.listeners is reached statically and outlives this test, so the listener
        // is removed in finally even when an assertion fails.
        EventBroadcaster.listeners.add(listener)
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val viewModel = ViewModelProvider(activity).get(PopupScenesViewModel::class.java)
            viewModel.host = RamPopupScenes()
            // The first value of RouteState, "ram_popup", is the key the assertion below expects
            // to be reported.
            viewModel.routeState = RouteState("ram_popup", "home")
            val page = viewModel.host.createCallback(BiCallback { _, _ -> }) as ScenesFragment

            // commitNow runs the fragment's creation inline, so its exception surfaces here rather
            // than on a later looper turn.
            assertThrows(ArrayIndexOutOfBoundsException::class.java) {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            }
            assertEquals(listOf("ram_popup"), events)
        } finally {
            EventBroadcaster.listeners.remove(listener)
        }
    }
}
