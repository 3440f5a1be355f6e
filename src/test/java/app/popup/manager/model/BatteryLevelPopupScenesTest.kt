package app.popup.manager.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.callback.BiCallback
import app.scene.progress.SceneFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryLevelPopupScenesTest {

    // The low-battery pop-up (scene 17) shows on the battery pre page, which titles it with the battery level; the
    // battery monitor looks up its system service under a hidden name, so the page stops there as it opens.
    @Test
    fun batteryPopupPageStopsAtTheBatteryLevel() {
        val scene = BatteryLevelPopupScenes()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).host = scene
        val page = scene.createCallback(BiCallback { _, _ -> }) as SceneFragment

        assertEquals(17, scene.config.position)
        assertThrows(Error::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
    }
}
