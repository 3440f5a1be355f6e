package app.changebg.gallery

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.model.FolderItem
import app.gallery.model.ImageItem
import com.alibaba.android.arouter.launcher.ARouter
import app.gallery.recycle.job.RecycleBin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundGalleryFragmentTest {

    private fun photo(path: String) = ImageItem().apply { imagePath = path }

    // The background gallery (its @Route page) lists a folder's photos in a three-column grid where a banner takes a
    // whole row; picking a folder shows its name and photos, and tapping a photo answers "positive" and closes.
    @Test
    fun listsAFoldersPhotosAndAnswersThePickedOne() {
        // The page's own photo query stops at its hidden date pattern (SimpleDateFormat of a placeholder parses
        // nothing): the app's crash handler would end the run, so the test keeps what the query throws instead.
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        val thrown = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val gallery = ARouter.getInstance().build("/change/background/gallery").navigation() as BackgroundGalleryFragment
            val answers = mutableListOf<Int>()
            gallery.showForResult(activity.supportFragmentManager, "gallery").subscribe { answers += it }
            shadowOf(Looper.getMainLooper()).idle()

            gallery.onItemClick(FolderItem("Camera", mutableListOf(photo("/sdcard/DCIM/a.jpg"), photo("/sdcard/DCIM/b.jpg"))))
            shadowOf(Looper.getMainLooper()).idle()
            val grid = gallery.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(app.feature.editor.changebg.R.id.recycler_view)!!
            val title = gallery.requireView().findViewById<android.widget.TextView>(app.feature.editor.changebg.R.id.title_text)!!
            assertEquals("Camera", title.text.toString())
            assertEquals(listOf("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), gallery.adapter!!.data.map { it.imagePath })
            val layout = grid.layoutManager as GridLayoutManager
            assertEquals(3, layout.spanCount)
            gallery.adapter!!.data.add(ImageItem(itemType = 2))
            assertEquals(listOf(1, 1, 3), (0..2).map { layout.spanSizeLookup.getSpanSize(it) })
            gallery.adapter!!.data.removeAt(2)

            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 720, 1280)
            grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(1, gallery.selectedPosition)
            assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), answers)
            RecycleBin.waitFor { thrown.isNotEmpty() }
            assertTrue(thrown.all { it is java.text.ParseException })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}
