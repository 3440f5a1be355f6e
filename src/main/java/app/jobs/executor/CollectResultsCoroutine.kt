package app.jobs.executor

import android.util.Log
import app.callback.Indexed
import app.callback.MenuItem
import app.callback.MenuSection
import app.callback.TriCallback
import app.codec.bytes.strings.decode.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Collects the results of all active tasks into one section, reports each
 * result and the end of the run to [listener], then posts the section on the
 * executor's result flow if it holds no value yet.
 */
class CollectResultsCoroutine(
    private val source: JunkExecutor,
    private val listener: TriCallback<Int, MenuItem?, MenuSection>?
) {
    fun run() {
        val section = MenuSection(sectionId = 0L, items = ArrayList())

        val envelope = Indexed(106, section)

        val list = source.items
        if (list.isNullOrEmpty()) {
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 148),
                ByteStringDecoder.decode(byteArrayOf(), 215)
            )
            return
        }

        list.forEach { k ->
            if (source.active.get()) {
                k.scan(
                    Consumer { j -> // MenuItem
                        section.items?.add(j)

                        section.sectionId += j.id
                        listener?.consume(
                            101,
                            j,
                            section
                        )
                    }
                )
            }
        }

        listener?.consume(
            102,
            null,
            section
        )

        if (source.resultFlow.value == null) {
            source.resultFlow.postValue(envelope)
        }
    }
}
