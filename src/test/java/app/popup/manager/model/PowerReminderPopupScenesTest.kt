package app.popup.manager.model

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.callback.BiCallback
import app.scene.progress.SceneFragment
import app.shell.init.databinding.SceneBinding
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PowerReminderPopupScenesTest {

    @After
    fun clearAnimations() = LottieCompositionFactory.clearCache(org.robolectric.RuntimeEnvironment.getApplication())

    // The power-reminder pop-up shows on the battery pre page (scene 23), whose dismiss button hands the choice back
    // through the scene's result adapter (then reports under an inline-encoded event name: that loop fails). Its
    // check reads the battery state first; the battery monitor looks up its system service under a hidden name, so
    // the check stops there, before the battery records are read.
    @Test
    fun pageHandsBackTheChoiceAndTheCheckStopsAtTheBatteryService() {
        LottieCompositionFactory.fromJsonStringSync(EMPTY_ANIMATION, "asset_" + oOOOOoOO.oooOOo0o(byteArrayOf(), 253))
        val scene = PowerReminderPopupScenes()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).host = scene
        var result: Boolean? = null
        val page = scene.createCallback(BiCallback { _, goOn -> result = goOn }) as SceneFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = page.binding as SceneBinding
        assertEquals(23, scene.config.selectedIndex)
        assertEquals(scene.config.hint, binding.actionButton.text)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { binding.secondaryButton.performClick() }
        assertEquals(true, result)
        assertThrows(Error::class.java) { runBlocking { scene.checkScenes(null) } }
    }

    companion object {
        const val EMPTY_ANIMATION = """{"v":"4.8.0","fr":30,"ip":0,"op":1,"w":1,"h":1,"layers":[]}"""
    }
}
