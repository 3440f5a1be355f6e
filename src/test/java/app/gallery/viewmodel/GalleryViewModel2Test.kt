package app.gallery.viewmodel

import app.gallery.model.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalleryViewModel2Test {

    // The gallery's photo list gets a banner item (type 2) before every ninth photo after the first.
    @Test
    fun putsABannerAfterEveryNinePhotos() {
        val photos = List(19) { ImageItem() }

        val types = GalleryViewModel2().insertAdItems(photos).map { it.itemType }

        assertEquals(21, types.size)
        assertEquals(listOf(9, 19), types.indices.filter { types[it] == 2 })
    }
}
