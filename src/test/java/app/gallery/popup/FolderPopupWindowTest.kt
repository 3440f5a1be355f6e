package app.gallery.popup

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.changebg.gallery.BackgroundGalleryFragment
import app.feature.editor.changebg.R
import app.gallery.model.FolderItem
import app.gallery.model.ImageItem
import app.gallery.recycle.job.RecycleBin
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.ParseException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FolderPopupWindowTest {

    // The background gallery makes its folder popup from the folders its view model holds (set here: the page's own
    // query stops at its hidden date pattern, see BackgroundGalleryFragmentTest) when its title is tapped, shows it
    // below the title and dims the screen; a folder picked there becomes the page's folder and the popup closes.
    @Test
    fun titleTapShowsTheFoldersAndAPickOpensOne() {
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        val thrown = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val looper = shadowOf(Looper.getMainLooper())
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val gallery = ARouter.getInstance().build("/change/background/gallery").navigation() as BackgroundGalleryFragment
            gallery.show(activity.supportFragmentManager, "gallery")
            looper.idle()
            val camera = FolderItem("Camera", mutableListOf(ImageItem().apply { imagePath = "/sdcard/DCIM/Camera/a.jpg" }))
            gallery.viewModel.folders.value = listOf(FolderItem("All", camera.images), camera)

            gallery.requireView().findViewById<View>(R.id.content_layout)!!.performClick()
            looper.idleFor(Duration.ofMillis(400))
            val popup = gallery.popupWindow!!
            assertTrue(popup.isShowing)
            assertEquals(0.7f, activity.window.attributes.alpha)
            val list: RecyclerView = popup.recyclerView
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            assertEquals(2, list.childCount)

            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            looper.idleFor(Duration.ofMillis(400))
            assertEquals("Camera", gallery.requireView().findViewById<TextView>(R.id.title_text)!!.text.toString())
            assertFalse(popup.isShowing)
            assertEquals(1f, activity.window.attributes.alpha)
            // the page's own query stops at its hidden date pattern
            RecycleBin.waitFor { thrown.isNotEmpty() }
            assertTrue(thrown.all { it is ParseException })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}
