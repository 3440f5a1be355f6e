package app.cooldown.scene.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoolDownFragmentTest {

    // The cool-down page runs its view model's steps: each lowers the shown temperature (by 5, 10, 15 per cent).
    // The page itself stops at opening: it parses its highlight colour from a hidden string.
    @Test
    fun stepsLowerTheTemperature() {
        val viewModel = ViewModelProvider(ViewModelStore(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
        val start = viewModel.progress.value!!
        assertTrue(start in 24..48)

        val steps = viewModel.getTaskData().actions!!
        val shown = steps.map { step -> runBlocking { assertTrue(step.block()) }; viewModel.progress.value }

        assertEquals(listOf((start * 0.95F).toInt(), (start * 0.90F).toInt(), (start * 0.85F).toInt()), shown)
    }
}
