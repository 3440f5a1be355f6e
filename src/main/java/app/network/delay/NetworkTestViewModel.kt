/*
 * Runs a shell command built from a decoded prefix and URL, parses its output and publishes the
 * result through the delay LiveData. Only testNetDelay does work here, so the other fields are
 * state for callers.
 */
package app.network.delay

import app.shell.exec.CommandRunner
import app.shell.exec.ResultParser
import app.tagging.TaggedValue
import app.text.StringDecoder
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

class NetworkTestViewModel : BaseViewModel() {

    lateinit var coroutineScope: Job
    lateinit var apiClient: RetrofitApiClient

    // UI states
    val delays = MutableLiveData<TaggedValue<Long>>()
    val speed = MutableLiveData<Float>()
    val delay = MutableLiveData<Int>()
    var isRunning: Boolean = false

    companion object {
        init {
            StringDecoder.decode(ByteArray(0), 97)
        }
    }

    suspend fun testNetDelay() {
        val url = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(ByteArray(0), 132)
        val command = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(ByteArray(0), 220) + url
        var res: CommandRunner.CommandResult? = null
        // The command runs on Dispatchers.IO, and execution resumes on the caller's dispatcher
        // afterwards; LiveData.setValue needs the main thread, so testNetDelay must be called from
        // a main-thread coroutine.
        withContext(Dispatchers.IO) {
            res = CommandRunner.execute(command)
        }

        val out = res?.output
        // A null result or empty output publishes -1, so observers can tell a failed run from a
        // parsed value.
        if (out == null || out.isEmpty()) {
            delay.setValue(-1)
            return
        }
        val result = ResultParser.parse(url, out)
        delay.setValue(result.valueIndex)
    }

}
