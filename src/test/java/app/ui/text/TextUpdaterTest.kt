/*
 * Drives the counter text of the PreviewAdapter activity through setCurrentIndex and
 * onItemsChanged, checking the 1-based "current/total" form as the page and the list change.
 */
package app.ui.text

import app.data.model.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextUpdaterTest {

    @Test
    fun thePreviewCounterFollowsThePageAndTheList() {
        val controller = Robolectric.buildActivity(PreviewAdapter::class.java).setup()
        val screen = controller.get()
        screen.items.addAll(listOf(MediaItem(id = 1), MediaItem(id = 2), MediaItem(id = 3)))

        // Index 2 is zero-based, so it is shown as 3 of 3.
        screen.setCurrentIndex(2)
        assertEquals("3/3", screen.binding.counter.text.toString())

        // the list shrinks under the current page: the page moves back inside it
        screen.items.removeAt(2)
        // The change is reported by hand after removeAt; index 2 now lies past the two items, and
        // the counter reads 2/2.
        screen.onItemsChanged()
        assertEquals("2/2", screen.binding.counter.text.toString())
        controller.pause().stop().destroy()
    }
}
