/*
 * Checks that a product list page filters and converts the shared wallpaper list for its own type.
 * The page gets its type and an int argument under keys from StringDecoder.decode and is attached
 * to an activity. The activity-scoped ChangeBgMainViewModel then receives the list. After the
 * looper idles, the page's adapter holds ImageItem rows built from the matching WallpaperItems.
 */
package app.camera.tabs

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.result.swapgender.ChangeBgMainViewModel
import app.image.api.ImageList2
import app.image.api.WallpaperItem
import app.image.model.ImageItem
import com.guard.text.codec.core.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductListFragmentTest {

    // A type tab's product list shows only the loaded pictures of its type, in their sort order (one sent without
    // its sort comes first), each 4:3 tall.
    @Test
    fun listsItsTypesPicturesInOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ProductListFragment().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), 91), "hats")
                putInt(StringDecoder.decode(byteArrayOf(), 238), 1)
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val shared = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)

        // Trace: the shoes item is dropped. The hats items order by imgSort with the missing sort
        // first, giving beret, then cap (1), then straw (2).
        shared.selectedItems.value = ImageList2(
            listOf(
                WallpaperItem(imgSort = "2", typeSort = "1", name = "straw", type = "hats", modelUrl = "m2", imgUseCount = "7"),
                WallpaperItem(imgSort = "1", typeSort = "2", name = "red", type = "shoes", modelUrl = "m3"),
                WallpaperItem(imgSort = "1", typeSort = "1", name = "cap", type = "hats", modelUrl = "m1", imgLikeCount = "3"),
                WallpaperItem(typeSort = "1", name = "beret", type = "hats", modelUrl = "m0"),
            )
        )
        shadowOf(Looper.getMainLooper()).idle()

        val shown = page.adapter.items.map { it as ImageItem }
        // Each row takes the WallpaperItem's name as its url, its modelUrl as its key and its like
        // count as its description, as cap's "3" shows.
        assertEquals(listOf("beret", "cap", "straw"), shown.map { it.url })
        assertEquals(listOf("m0", "m1", "m2"), shown.map { it.key })
        assertEquals("3", shown[1].description)
        // Height is width times 4, divided by 3 in integer division; for example, a width of 300
        // gives 400.
        assertEquals(shown[0].width * 4 / 3, shown[0].height)
        assertEquals(3, page.binding.recyclerView.adapter!!.itemCount)
    }
}
