package app.popup.manager.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.callback.BiCallback
import app.scene.progress.SceneFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PowerReminderPopupScenesTest {

    // The power-reminder pop-up shows on the battery pre page (scene 23), which colours the drop in its title with a
    // hidden colour string: the page stops there as it opens. Its check reads the battery state first; the battery
    // monitor looks up its system service under a hidden name, so the check stops there, before the records are read.
    @Test
    fun pageStopsAtItsTitleColourAndTheCheckStopsAtTheBatteryService() {
        val scene = PowerReminderPopupScenes()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).host = scene
        val page = scene.createCallback(BiCallback { _, _ -> }) as SceneFragment

        assertEquals(23, scene.config.selectedIndex)
        val thrown = assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertEquals("Unknown color", thrown.message)
        assertThrows(Error::class.java) { runBlocking { scene.checkScenes(null) } }
    }
}
