package app.jobs.executor

import android.util.Log
import app.callback.MediaInfo
import app.codec.bytes.strings.decode.ByteStringDecoder
import codec.text.strings.decode.TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs each task of the executor and hands every accepted result item to [onItem].
 * Skips the run when there are no tasks or a run is already in progress.
 */
class DispatchJobsCoroutine(
    private val store: JunkExecutor,
    private val onItem: (MediaInfo) -> Unit
) {
    suspend fun run(): Unit = withContext(Dispatchers.Default) {
        val list = store.items
        if (list.isNullOrEmpty()) {
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 115),
                TextDecoder.decode(byteArrayOf(), 131)
            )
            return@withContext
        }

        if (store.scanning.get()) {
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 50),
                TextDecoder.decode(byteArrayOf(), 94)
            )
            return@withContext
        }

        list.forEach { asset ->
            if (store.active.get()) {
                store.scanning.set(true)

                asset.scan(
                    Consumer { j -> // MenuItem
                        j?.options?.forEach { mi ->
                            if (JunkExecutor.deleteItem(store, mi)) {
                                onItem(mi)
                            }
                        }
                    }
                )
            }
        }
        store.scanning.set(false)
    }
}
