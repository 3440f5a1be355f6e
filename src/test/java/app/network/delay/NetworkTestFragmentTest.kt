package app.network.delay

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTestFragmentTest {

    // The network test page's first and last steps: the ping (which cannot run here, so the delay reads -1) moves
    // the gauge to 30, the end to 100. The page itself stops at opening: it parses its colour from a hidden string.
    @Test
    fun pingStepAndEndStepMoveTheGauge() {
        val viewModel = ViewModelProvider(ViewModelStore(), NetworkTestViewModelFactory()).get(NetworkTestViewModel::class.java)

        runBlocking { assertTrue(GetTaskDataStepOne(viewModel)()) }
        assertEquals(-1, viewModel.delay.value)
        assertEquals(30f, viewModel.speed.value)

        runBlocking { assertTrue(GetTaskDataStepThree(viewModel)()) }
        assertEquals(100f, viewModel.speed.value)
    }

    // A ping's output cut off after the start of its round-trip line (the line's end marker missing) reads as no delay.
    @Test
    fun pingOutputWithoutTheRoundTripEndReadsAsNoDelay() {
        val start = app.util.StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 110)
        val result = app.shell.exec.ResultParser.parse("host", "PING host\n${start} 1.0/2.0/3.0/0.5")
        assertEquals(0, result.nameIndex)
        assertEquals(-1, result.valueIndex)
    }
}
