package app.popup.manager.model

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ad.delay.control.PopupScenesViewModel
import app.callback.BiCallback
import app.scenes.preinstall.ui.PreinstallFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInstallPopupScenesTest {

    // The install pop-up needs an installed package's name whose APK file lies on the storage. Its page hands false
    // back at once when the scene it is shown for is no install scene. (With its own scene the page reads the
    // scene's texts, which parse a hidden colour string: Color.parseColor cannot read it.)
    @Test
    fun installPopupNeedsThePackagesApkAndItsPageRefusesOtherScenes() {
        val scene = AppInstallPopupScenes()
        assertFalse(runBlocking { scene.checkScenes("") })
        assertFalse(runBlocking { scene.checkScenes("com.example.none") })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(PopupScenesViewModel::class.java).host = RamPopupScenes()
        var result: Boolean? = null
        val page = scene.createCallback(BiCallback { _, goOn -> result = goOn }) as PreinstallFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, result)
    }
}
