/*
 * Robolectric tests for the background thumbnail page and the shared ChangeBgMainViewModel. The
 * page is built from its ARouter route and attached to a bare FragmentActivity. It then gets a
 * wallpaper list through the view model scoped to that activity, which the test fetches with
 * NewInstanceFactory and the page is expected to observe.
 */
package app.background.ui2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.result.swapgender.ChangeBgMainViewModel
import app.folder.adapter.ThumbnailAdapter
import app.image.api.ImageList2
import app.image.api.WallpaperItem
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundThumbnailFragmentTest {

    /**
     * Only these fields matter here: type groups items into categories, typeSort orders the
     * categories, and url tells items apart in the assertions.
     */
    private fun item(type: String, typeSort: String, url: String) = WallpaperItem(typeSort = typeSort, type = type, url = url)

    // The thumbnail page shows its category (argument under a hidden key: the placeholder the code computes) and,
    // when the screen's view model publishes a wallpaper list, keeps that category's thumbnails.
    @Test
    fun showsItsCategoryAndKeepsThatCategorysThumbnails() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // navigation() on a fragment route returns a new instance carrying the withString extras
        // as its arguments; the cast is needed because it returns Any?.
        val fragment = ARouter.getInstance().build("/change/background/thumbnail")
            .withString("52", "Sky").navigation() as BackgroundThumbnailFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals("Sky", fragment.binding.testText.text.toString())
        assertTrue(fragment.binding.recycleView.adapter is ThumbnailAdapter)

        val screen = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
        // Trace: of a/Sky, b/Sea and c/Sky, only the two Sky items match the page's category, and
        // their order a, c is kept.
        screen.selectedItems.value = ImageList2(listOf(item("Sky", "1", "a"), item("Sea", "2", "b"), item("Sky", "1", "c")))
        // Idling runs work posted to the main looper, such as LiveData updates, before the
        // thumbnails are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "c"), fragment.thumbnailViewModel.thumbnails.value!!.map { it.url })
    }

    // The screen's tabs are the list's distinct types, in the order of their type sort.
    @Test
    fun tabNamesAreTheDistinctTypesInTypeSortOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
        // Trace: the distinct types are Sea (2), Sky (1) and City (10). Ordering by typeSort as
        // numbers gives Sky, Sea, City, while text order would put "10" before "2", so this case
        // shows that the comparison is numeric.
        screen.collectTypes(ImageList2(listOf(item("Sea", "2", "b"), item("Sky", "1", "a"), item("Sea", "2", "d"), item("City", "10", "e"))))
        assertEquals(listOf("Sky", "Sea", "City"), screen.typeNames.value)
    }
}
