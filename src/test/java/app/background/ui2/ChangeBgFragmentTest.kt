package app.background.ui2

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.result.swapgender.ChangeBgMainViewModel
import app.image.api.ImageList2
import app.image.api.WallpaperItem
import app.image.model.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeBgFragmentTest {

    // A list page shows the backgrounds of its own category (given under the hidden key's placeholder), in their
    // sort order, once the tabs page's model holds the loaded list; the save button then takes its category.
    @Test
    fun showsItsCategorysBackgroundsInOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ChangeBgFragment().apply { arguments = Bundle().apply { putString("34", "sky") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        fun item(sort: String, type: String) = WallpaperItem(imgSort = sort, typeSort = "1", name = "n$sort", type = type, modelUrl = "u$sort")
        val main = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
        main.selectedItems.value = ImageList2(listOf(item("2", "sky"), item("1", "sky"), item("3", "sea")))

        val shown = page.binding.recyclerView.adapter!!
        assertEquals(2, shown.itemCount)
        assertEquals(listOf("u1", "u2"), page.adapter.data.map(ImageItem::key))
        main.toSave(page)
        assertEquals("sky", main.themeTag.value)
    }
}
