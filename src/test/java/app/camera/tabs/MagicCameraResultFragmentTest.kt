/*
 * Drives the magic camera result page through its inputs. The page is created from its ARouter
 * route and attached to a bare activity. It receives a picture through the process-wide
 * ImageSource.callbacks LiveData, and later a result through resultBase64 on its result model.
 * Because ImageSource.callbacks is shared, finally clears it so later tests do not receive this
 * picture.
 */
package app.camera.tabs

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.util.Base64
import android.view.View
import app.base.core.common.framework.callback.ImageCallback
import androidx.fragment.app.FragmentActivity
import app.databinding.ImageSource
import app.databinding.ImageType
import app.image.model.ImageEntry
import com.alibaba.android.arouter.launcher.ARouter
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicCameraResultFragmentTest {

    // The result page (its @Route; its screen's own path to it is a hidden string) lists the mode's choices for a picture the camera hands on;
    // the server (hidden address) answers nothing, so no result shows, until a result picture arrives.
    @Test
    fun listsTheModesChoicesAndShowsTheResultThatArrives() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/magic/camera/result").navigation() as MagicCameraResultFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // An 8×8 red bitmap is enough for the page to show and for a valid PNG below.
        val picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        try {
            ImageSource.callbacks.value = object : ImageCallback<ImageEntry> {
                override val data = ImageEntry("face", picture, "/sdcard/face.jpg", ImageType.PICTURE)
            }
            shadowOf(Looper.getMainLooper()).idle()
            val content = page.binding.content
            // The title is the name of the entry's ImageType. This mode lists four choices, and
            // the second one's result stays null while no answer has come.
            assertEquals("PICTURE", content.tvTitle.text.toString())
            assertEquals(4, content.rvItems.adapter!!.itemCount)
            assertEquals(View.GONE, content.resultGroup.visibility)
            assertNull(page.items[1].result)

            // The quality of 100 is ignored for PNG. Base64.DEFAULT adds line breaks, and the page
            // has to decode this text back into an image for the result to count as a success.
            val png = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            page.resultModel.resultBase64.value = Base64.encodeToString(png, Base64.DEFAULT)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, content.resultGroup.visibility)
            assertTrue(page.items[1].result!!.success)
        } finally {
            ImageSource.callbacks.value = null
        }
    }
}
