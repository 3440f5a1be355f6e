/*
 * Binds three photo rows through PhotoAdapter in a three-column grid. It checks that layout makes
 * one row per photo, that the third row's image carries a Glide target tag, and that getItem
 * returns the list entry at a position.
 */
package app.gallery.pager

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoAdapterTest {

    @Test
    fun showsARowWithItsImageForEachPhoto() {
        val context = RuntimeEnvironment.getApplication()
        // Each file is written with 8 bytes so it exists on disk in the cache dir; only its path
        // goes into PhotoItem.
        val photos = List(3) { i -> PhotoItem(File(context.cacheDir, "p$i.jpg").apply { writeBytes(ByteArray(8)) }.path) }
        val adapter = PhotoAdapter()
        val list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
        }
        adapter.setList(photos)
        // An exact 1080 by 1920 measure and layout gives the grid room for all three rows at once,
        // so childCount counts each of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(3, list.childCount)
        val image = list.getChildAt(2).findViewById<ImageView>(app.gallery.R.id.image_src)
        assertNotNull(image!!.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        assertEquals(photos[2], adapter.getItem(2))
    }
}
