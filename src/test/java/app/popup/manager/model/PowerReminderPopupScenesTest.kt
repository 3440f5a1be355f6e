package app.popup.manager.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.callback.BiCallback
import app.scene.progress.SceneFragment
import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.runBlocking
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PowerReminderPopupScenesTest {

    @After
    fun clearAnimations() = LottieCompositionFactory.clearCache(org.robolectric.RuntimeEnvironment.getApplication())

    // The power-reminder pop-up shows on the battery pre page (scene 23), which colours the drop in its title with a
    // hidden colour string: the page stops there as it opens. Its check reads the battery state first; the battery
    // monitor looks up its system service under a hidden name, so the check stops there, before the records are read.
    @Test
    fun pageStopsAtItsTitleColourAndTheCheckStopsAtTheBatteryService() {
        LottieCompositionFactory.fromJsonStringSync(EMPTY_ANIMATION, "asset_" + oOOOOoOO.oooOOo0o(byteArrayOf(), 253))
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

    companion object {
        const val EMPTY_ANIMATION = """{"v":"4.8.0","fr":30,"ip":0,"op":1,"w":1,"h":1,"layers":[]}"""
    }
}
