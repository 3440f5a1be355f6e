package app.photo.scan

import android.graphics.Bitmap
import android.os.Looper
import app.databinding.ImageSource
import com.alibaba.android.arouter.launcher.ARouter
import com.photo.core.ui.fragment.FullscreenImageFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {

    // The scan page opens from its route on the picture its intent names (under the hidden key's placeholder): it
    // reads the picture halved down to the target width for the picture callbacks and shows it full screen; closing
    // that closes the page.
    @Test
    fun scansThePictureToTheTargetSizeAndShowsItFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "scan.png")
        file.outputStream().use { Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ImageSource.callbacks.value = null
        ImageSource.targetWidth = 100
        ARouter.getInstance().build("/photo/scan").withString("42", file.path).navigation(app)

        val activity = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var waited = 0
        while (ImageSource.callbacks.value == null && waited++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        ImageSource.targetWidth = 0
        val entry = ImageSource.callbacks.value!!.data!!
        ImageSource.callbacks.value = null
        assertEquals(file.path, entry.path)
        assertEquals(100, entry.thumbnail!!.width)

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FullscreenImageFragment>().single()
        fragment.requireView().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
