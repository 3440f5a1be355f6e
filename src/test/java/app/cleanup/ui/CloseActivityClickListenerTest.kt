/*
 * Starts the PreviewAdapter activity, clicks the finish button from its binding and checks that
 * isFinishing has become true.
 */
package app.cleanup.ui

import app.ui.text.PreviewAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloseActivityClickListenerTest {

    // The preview screen's close button closes the screen.
    @Test
    fun theCloseButtonClosesThePreview() {
        val screen = Robolectric.buildActivity(PreviewAdapter::class.java).setup().get()
        screen.binding.finishButton.performClick()
        assertTrue(screen.isFinishing)
    }
}
