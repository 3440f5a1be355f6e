package app.cleanup.ui

import android.view.View
import app.data.model.Cookie
import app.data.model.MediaItem
import app.gallery.recycle.job.RecycleBin
import app.ui.text.PreviewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PreviewItemClickHandlerTest {

    private var controller: ActivityController<PreviewAdapter>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    // The preview page fills its album dialog with the albums found (no media here: only the "all pictures" and
    // "all videos" albums, named by placeholders); an album picked there becomes the page's album, and the page lists its media
    // again (the media kind is a hidden string the repository can't match: the list comes back empty).
    @Test
    fun theAlbumsFillTheDialogAndAPickedAlbumReloadsThePage() {
        controller = Robolectric.buildActivity(PreviewAdapter::class.java).setup()
        val screen = controller!!.get()
        RecycleBin.waitFor { screen.confirmFragment != null }
        val dialog = screen.confirmFragment!!
        assertEquals(listOf("125", "237"), dialog.items.map { it.value })
        assertSame(dialog.items, dialog.getAdapter().items)

        screen.items.add(MediaItem(id = 1))
        screen.onItemsChanged()
        dialog.clickHandler.onItemClick(View(screen), 0, Cookie("7", "Camera", 0, "/sdcard/DCIM/a.jpg", "/sdcard/DCIM"))
        assertEquals("7", screen.currentKey)
        assertEquals("Camera", screen.currentValue)
        RecycleBin.waitFor { screen.items.isEmpty() }
        assertEquals("0/0", screen.binding.counter.text.toString())
    }
}
