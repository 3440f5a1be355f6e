/*
 * Holds a list of media entries, sums their sizes into a running total published through
 * totalSizeData, and builds a TaskData of keyed actions. Each action waits, then picks the entries
 * whose trackNumber equals a fixed value and submits them to the default JunkTaskDispatcher. The
 * filtering runs only when an action executes, so it uses whatever list the last setItems call
 * stored at that moment.
 */
package app.junk.ui

import app.callback.MediaInfo
import app.guard.strings.codec.runtime.StringDecoder
import app.junk.JunkTaskDispatcher
import app.model6.KeyedAction
import app.model6.TaskData
import app.shell.exec.TrafficLogger
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class JunkViewModel : BaseViewModel() {

    val totalSizeData: MutableLiveData<Long> = MutableLiveData()
    /**
     * Reset and rebuilt by each setItems call; writing it from outside does not update
     * totalSizeData.
     */
    var totalSize: Long = 0
    private var items: List<MediaInfo>? = null

    fun setItems(mediaInfoList: List<MediaInfo>?) {
        items = mediaInfoList
        // Reset first so repeated calls do not add onto the old total; a null list leaves 0, which
        // is still published.
        totalSize = 0
        mediaInfoList?.let { list ->
            for (info in list) {
                // Example: sizes 100 and 250 give a total of 350, with a log line after each
                // addition showing 100 and then 350.
                totalSize += info.sizeBytes
                TrafficLogger.logInfo(StringDecoder.decode(byteArrayOf(), 142), oOOOOoOO.oooOOo0o(byteArrayOf(), 220) + totalSize + StringDecoder.decode(byteArrayOf(), 90) + info.sizeBytes)
            }
        }
        // setValue is the LiveData main-thread setter, so setItems must be called on the main
        // thread.
        totalSizeData.setValue(totalSize)
    }

    fun buildSections(): TaskData {
        val items = ArrayList<KeyedAction>()

        // This extra first action, whose body only returns true, is added only when the stored
        // list is null or empty.
        if (this.items.isNullOrEmpty()) {
            items.add(KeyedAction(StringDecoder.decode(byteArrayOf(), 153), { true }))
        }

        items.add(KeyedAction(oOOOOoOO.oooOOo0o(byteArrayOf(), 60), {
            // Each action suspends for 700 ms before filtering. The three actions differ only in
            // the trackNumber they match (1, 4, 0), and all pass 1 as the first argument to
            // submit.
            delay(700)
            val filtered = itemsOfType(1)
            JunkTaskDispatcher.default().submit(1, filtered)
            true
        }))
        items.add(KeyedAction(oOOOOoOO.oooOOo0o(byteArrayOf(), 216), {
            delay(700)
            val filtered = itemsOfType(4)
            JunkTaskDispatcher.default().submit(1, filtered)
            true
        }))
        items.add(KeyedAction(StringDecoder.decode(byteArrayOf(), 116), {
            delay(700)
            val filtered = itemsOfType(0)
            JunkTaskDispatcher.default().submit(1, filtered)
            true
        }))

        return TaskData(StringDecoder.decode(byteArrayOf(), 207), "", items)
    }

    /**
     * Returns a new list of entries whose trackNumber equals type, in list order, or an empty list
     * when no items are stored.
     */
    private fun itemsOfType(type: Int): List<MediaInfo> {
        val filtered = ArrayList<MediaInfo>()
        items?.let { list ->
            for (info in list) {
                if (type == info.trackNumber) {
                    filtered.add(info)
                }
            }
        }
        return filtered
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 187)
    }
}
