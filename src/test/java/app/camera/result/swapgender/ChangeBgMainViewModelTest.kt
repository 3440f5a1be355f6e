/*
 * Unit test for ChangeBgMainViewModel.collectTypes, with the model made through a
 * ViewModelProvider over a fresh ViewModelStore and no activity or fragment.
 */
package app.camera.result.swapgender

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.image.api.ImageList2
import app.image.api.WallpaperItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeBgMainViewModelTest {

    // The camera home's model (made as the page makes it) lists each picture type once, in the types' sort order.
    @Test
    fun listsEachTypeOnceInSortOrder() {
        val model = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
        val list = ImageList2(
            listOf(
                WallpaperItem(typeSort = "10", type = "cartoon", name = "a"),
                WallpaperItem(typeSort = "2", type = "age", name = "b"),
                WallpaperItem(typeSort = "10", type = "cartoon", name = "c"),
                WallpaperItem(typeSort = "7", type = "gender", name = "d"),
            )
        )

        // typeNames is read straight after this call with no looper idle, so collectTypes has to
        // set it synchronously.
        model.collectTypes(list)

        // Trace: cartoon (10), age (2), cartoon (10), gender (7). The duplicate cartoon is
        // dropped, and numeric order gives age 2, gender 7, cartoon 10; text order would have put
        // "10" first.
        assertEquals(listOf("age", "gender", "cartoon"), model.typeNames.value)
    }
}
