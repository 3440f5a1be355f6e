package ad.delay.control

import androidx.fragment.app.FragmentActivity
import app.callback.ValueCallback2
import app.router.core.tooltip.Binding
import app.session.model.AdEvent
import app.session.model.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupActionConsumerTest {

    // The pop-up's message, action and close consumers each first undo an inline-encoded log text whose bytes are
    // empty here: each stops there, before reporting the event or handing it on.
    @Test
    fun consumersStopAtTheirInlineEncodedLogTexts() {
        val viewModel = PopupScenesViewModel()
        val handed = mutableListOf<Any?>()
        val event = Binding(Session("popup"), AdEvent.AD_CLOSE, "")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            MessageConsumer<AdEvent>(viewModel, "popup", ValueCallback2 { handed += it }).accept(event)
        }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            PopupActionConsumer<AdEvent>(viewModel, "popup", ValueCallback2 { handed += it }).accept(event)
        }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            PopupCloseConsumer<AdEvent>(viewModel, activity).accept(event)
        }
        assertEquals(emptyList<Any?>(), handed)
    }
}
