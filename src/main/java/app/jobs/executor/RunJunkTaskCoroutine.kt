package app.jobs.executor

import android.util.Log
import app.binding2.EventBroadcaster
import app.callback.Indexed
import app.callback.MenuSection
import app.codec.bytes.strings.decode.ByteStringDecoder
import codec.text.strings.decode.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts a request message carrying [job] on the executor's result flow,
 * logs it and notifies the event broadcaster.
 */
class RunJunkTaskCoroutine(
    private val store: JunkExecutor,
    private val job: MenuSection
) {
    suspend fun run(): Unit = withContext(Dispatchers.Default) {

        // Request message; the payload is set after construction
        val message = Indexed(107)
        message.payload = job
        store.resultFlow.postValue(message)

        Log.d(
            TextDecoder.decode(byteArrayOf(), 74),
            TextDecoder.decode(byteArrayOf(), 7)
        )

        EventBroadcaster.broadcast(
            ByteStringDecoder.decode(byteArrayOf(), 95)
        )
    }
}
