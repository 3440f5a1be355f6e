package app.popup.manager.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.callback.BiCallback
import app.scene.progress.SceneFragment
import com.airbnb.lottie.LottieCompositionFactory
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryLevelPopupScenesTest {

    @After
    fun clearAnimations() = LottieCompositionFactory.clearCache(org.robolectric.RuntimeEnvironment.getApplication())

    // The low-battery pop-up (scene 17) shows on the battery pre page, which titles it with the battery level; the
    // battery monitor looks up its system service under a hidden name, so the page stops there as it opens.
    @Test
    fun batteryPopupPageStopsAtTheBatteryLevel() {
        for (key in intArrayOf(253)) LottieCompositionFactory.fromJsonStringSync(EMPTY_ANIMATION, "asset_" + oOOOOoOO.oooOOo0o(byteArrayOf(), key))
        val scene = BatteryLevelPopupScenes()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).host = scene
        val page = scene.createCallback(BiCallback { _, _ -> }) as SceneFragment

        assertEquals(17, scene.config.position)
        assertThrows(Error::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
    }

    companion object {
        const val EMPTY_ANIMATION = """{"v":"4.8.0","fr":30,"ip":0,"op":1,"w":1,"h":1,"layers":[]}"""
    }
}
