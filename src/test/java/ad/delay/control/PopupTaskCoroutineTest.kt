package ad.delay.control

import app.callback.ValueCallback2
import app.popup.manager.model.PhoneScreenPopupScenes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupTaskCoroutineTest {

    // A pop-up scene without clean-up steps (the screen scene) waits two seconds, then answers that it is done.
    @Test
    fun sceneWithoutStepsAnswersDoneAfterTwoSeconds() {
        val viewModel = PopupScenesViewModel().apply { host = PhoneScreenPopupScenes() }
        val answers = mutableListOf<Boolean>()
        val start = System.currentTimeMillis()

        runBlocking { PopupTaskCoroutine.showTask(viewModel, ValueCallback2 { answers += it }) }

        assertEquals(listOf(true), answers)
        assertTrue(System.currentTimeMillis() - start >= 2000)
    }
}
