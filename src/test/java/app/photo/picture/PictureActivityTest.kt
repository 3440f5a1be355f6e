package app.photo.picture

import android.widget.TextView
import app.databinding.ImageSource
import app.databinding.ImageType
import com.alibaba.android.arouter.launcher.ARouter
import com.github.chrisbanes.photoview.PhotoView
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PictureActivityTest {

    // The photo result screen opens from its route with the picture path its intent names (under the hidden key's
    // placeholder), titled with the picture source's type, its picture zoomable out to half size.
    @Test
    fun showsThePictureOfItsIntentUnderTheTypesTitle() {
        val app = RuntimeEnvironment.getApplication()
        ImageSource.type = ImageType.PICTURE
        ARouter.getInstance().build("/photo/picture").withString("141", "/sdcard/picture.jpg").navigation(app)
        val intent = shadowOf(app).nextStartedActivity

        val activity = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()
        ImageSource.type = ImageType.NONE
        assertEquals("/sdcard/picture.jpg", activity.imagePath)
        assertEquals("PICTURE", activity.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(0.5f, activity.findViewById<PhotoView>(R.id.iv_picture)!!.minimumScale, 0f)
    }
}
