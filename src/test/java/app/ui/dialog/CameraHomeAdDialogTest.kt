package app.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraHomeAdDialogTest {

    // The camera home shows the ad dialog; with no banner loaded yet (the ad stand-in has none) it opens its
    // layout, asks for a load and closes itself.
    @Test
    fun closesWhenNoBannerIsLoaded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CameraHomeAdDialog()
        dialog.show(activity.supportFragmentManager, "camera_home_ad")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.binding.frameLayout.childCount == 0)
        assertTrue(activity.supportFragmentManager.fragments.none { it is CameraHomeAdDialog })
    }
}
