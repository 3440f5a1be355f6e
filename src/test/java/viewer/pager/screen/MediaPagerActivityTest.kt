package viewer.pager.screen

import android.content.Intent
import android.os.Parcel
import android.view.View
import app.data.model.MediaItem
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaPagerActivityTest {

    // The viewer pages through the pictures it is given (its intent parcelled, as the system hands it on); delete
    // removes the shown one's file and page, and with none given it shows its empty note. Save, while saving is
    // off, just closes the viewer.
    @Test
    fun pagesThroughItsPicturesAndDeletesTheShownOne() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val files = listOf(File(dir, "a.jpg"), File(dir, "b.jpg")).onEach { it.writeText("x") }
        val sent = Intent(RuntimeEnvironment.getApplication(), MediaPagerActivity::class.java)
            .putParcelableArrayListExtra(MediaPagerActivity.EXTRA_ITEMS, ArrayList(files.map { MediaItem(path = it.path) }))
        val parcel = Parcel.obtain().apply { sent.writeToParcel(this, 0); setDataPosition(0) }
        val intent = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        val viewer = Robolectric.buildActivity(MediaPagerActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, viewer.binding.emptyView.visibility)
        assertEquals(files.map { it.path }, MediaPagerActivity.adapterOf(viewer).items.map { it.path })

        viewer.binding.deleteButton.performClick()
        assertFalse(files[0].exists())
        assertEquals(listOf(files[1].path), MediaPagerActivity.adapterOf(viewer).items.map { it.path })

        viewer.binding.saveButton.performClick()
        assertTrue(viewer.isFinishing)

        val empty = Robolectric.buildActivity(MediaPagerActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.binding.emptyView.visibility)
    }
}
