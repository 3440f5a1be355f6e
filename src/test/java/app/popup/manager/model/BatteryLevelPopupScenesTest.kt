package app.popup.manager.model

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.callback.BiCallback
import app.scene.progress.SceneFragment
import app.shell.init.databinding.SceneBinding
import com.airbnb.lottie.LottieCompositionFactory
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryLevelPopupScenesTest {

    // The low-battery pop-up shows on the battery pre page: the page shows the scene's texts, and its action button
    // hands back that the user went on, the scene noting the smart mode (2) it was chosen in. (The button then
    // reports the click under an inline-encoded event name whose bytes are empty here: that loop fails.)
    @Test
    fun batteryPopupPageShowsItsTextsAndGoesOnInSmartMode() {
        for (key in intArrayOf(253)) LottieCompositionFactory.fromJsonStringSync(EMPTY_ANIMATION, "asset_" + oOOOOoOO.oooOOo0o(byteArrayOf(), key))
        val scene = BatteryLevelPopupScenes()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).host = scene
        var result: Boolean? = null
        val page = scene.createCallback(BiCallback { _, goOn -> result = goOn }) as SceneFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = page.binding as SceneBinding
        assertEquals(scene.config.title.toString(), binding.titleView.text.toString())
        assertEquals(scene.config.hint, binding.actionButton.text)
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { binding.actionButton.performClick() }
        assertEquals(true, result)
        assertEquals(2, scene.type)
    }

    companion object {
        const val EMPTY_ANIMATION = """{"v":"4.8.0","fr":30,"ip":0,"op":1,"w":1,"h":1,"layers":[]}"""
    }
}
