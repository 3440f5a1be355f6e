/*
 * Scans for removable items with a list of scanner objects, deletes chosen ones, and reports
 * progress through a LiveData of Indexed tasks. scan() posts a fresh task, fills a MenuSection
 * attached as its payload from each scanner's Consumer callbacks, and stamps the task with a
 * status number at start, on progress, at the end or on failure. The clean methods later read that
 * same task back from resultFlow, delete files, prune deleted options from the section while
 * subtracting their sizes, and report totals to a callback and the builder's ResultListener.
 * Cleaning therefore changes nothing until a scan has posted a payload.
 */
package app.jobs.executor

import android.provider.DocumentsContract
import android.util.Log
import app.binding2.EventBroadcaster
import app.cache.util.StorageHelper
import app.cache.util.TaskLauncher
import app.callback.BiCallback
import app.callback.Indexed
import app.callback.MediaInfo
import app.callback.MenuSection
import app.callback.TriCallback
import app.core.component.AppComponentHolder
import app.jobs.executor.request.chain.apk.BaseApkScanner
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o
import oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Settings come from Builder: the scanner list, an optional ResultListener, and a limit that
 * becomes 0 when unset.
 */
class JunkExecutor(builder: Builder) {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Stamps 101 and reposts the task. scan() calls this for each group a scanner reports and
         * again whenever a scanner returns true. LiveData.postValue delivers only the latest
         * value, so rapid posts may reach observers as a single update.
         */
        fun emitStarted(executor: JunkExecutor, task: Indexed) {
            task.position = 101
            executor.resultFlow.postValue(task)
            Log.d(oOOOOoOO(byteArrayOf(), 83), oOOOOoOO(byteArrayOf(), 154))
        }

        /**
         * Stamps 103, reposts the task and broadcasts an event; scan() uses this when there are no
         * scanners or a run is already in progress.
         */
        fun emitFailed(executor: JunkExecutor, task: Indexed) {
            task.position = 103
            executor.resultFlow.postValue(task)
            Log.d(oOOOOoOO(byteArrayOf(), 179), oooOOo0o(byteArrayOf(), 64))
            EventBroadcaster.broadcast(oOOOOoOO(byteArrayOf(), 169))
        }

        /**
         * Lets the clean methods reach the private delete through the companion object.
         */
        fun deleteItem(executor: JunkExecutor, item: MediaInfo): Boolean {
            return executor.delete(item)
        }

        /** The executor that runs the scenes' scan chains (see [scan]). */
        private val shared by lazy { JunkExecutor(Builder()) }

        /**
         * All three accessors return the same lazily built executor; its Builder is left empty, so
         * it has no scanners, no listener and a limit of 0.
         */
        fun getInstance(): JunkExecutor = shared

        fun instance(): JunkExecutor = shared

        fun pickExecutor(): JunkExecutor = shared
    }

    /**
     * Read before each scanner in scan(); while false, that scanner is skipped.
     */
    val active = AtomicBoolean(true)

    /**
     * Set true when a scanner starts and reset to false in scan()'s finally block; a scan() that
     * finds it true ends with emitFailed instead of running.
     */
    val scanning = AtomicBoolean(false)

    val items = builder.items
    val listener = builder.listener
    val limit = builder.limit ?: 0

    /**
     * Holds the latest task. The clean methods read its value to find the section built by the
     * last scan, so they see only a posted value that has already been delivered.
     */
    val resultFlow = MutableLiveData<Indexed>()

    /**
     * Deletes through DocumentsContract when the item has an artwork Uri and returns false on any
     * exception; otherwise it hands the item's genre to StorageHelper.delete.
     */
    private fun delete(item: MediaInfo): Boolean {
        val artwork = item.artwork
        if (artwork != null) {
            return try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.appContext.contentResolver,
                    artwork,
                )
                true
            } catch (e: Exception) {
                false
            }
        }
        return StorageHelper.delete(item.genre)
    }

    /**
     * Deletes every option of every group in the last scanned section rather than a caller-given
     * list. For each deleted item, it removes each option with the same genre, subtracts the
     * item's size from the section total and the option's size from its group's id, and calls
     * callback with 1. Example: a section total of 500 and a group id of 300 become 380 and 180
     * after a 120-byte deletion.
     */
    suspend fun cleanAsync(callback: BiCallback<Int, MediaInfo?>) {
        withContext(Dispatchers.IO) {
            var deleted = 0L
            val result = ArrayList<MediaInfo>()
            val task = resultFlow.value
            val section = task?.payload
            var sectionId = section?.sectionId ?: 0L

            if(section != null) {
                // flatMap copies the options into a new list first, so removing options below does
                // not disturb this loop.
                val selected = section.items?.flatMap { it.options ?: emptyList() } ?: emptyList()
                for (item in selected) {
                    // Only a successful delete changes the section; a failed one leaves its option
                    // in place and is not reported.
                    if (deleteItem(this@JunkExecutor, item)
                    ) {
                        section.items?.let {
                            for (menuItem in it) {
                                val options = menuItem.options ?: continue
                                val iterator = options.iterator()
                                while (iterator.hasNext()) {
                                    val option = iterator.next()
                                    if (option.genre == item.genre) {
                                        Log.d(oOOOOoOO(byteArrayOf(), 22), oOOOOoOO(byteArrayOf(), 98) + option.genre)
                                        // If two options share a genre, one successful delete
                                        // removes both and counts the item's size twice.
                                        deleted += item.sizeBytes
                                        result.add(item)
                                        sectionId -= item.sizeBytes
                                        section.sectionId = sectionId
                                        callback.bind(1, item)
                                        menuItem.id -= option.sizeBytes
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs even when there was no section; in that case deleted is 0, result is empty, and
            // callback still receives 105 with null.
            withContext(Dispatchers.Main) {
                Log.d(oOOOOoOO(byteArrayOf(), 140), oOOOOoOO(byteArrayOf(), 171))
                task?.position = 105
                task?.let { resultFlow.postValue(it) }
                callback.bind(105, null)
                listener?.onResult(deleted, result)
            }
        }
    }

    /**
     * Deletes only the given list. Each matched option also triggers onItem before callback, and
     * callback may be null.
     */
    suspend fun cleanInSuspend(
        list: List<MediaInfo>,
        callback: BiCallback<Int, MediaInfo>?,
        onItem: ((MediaInfo) -> Unit)?,
        delayMs: Long?,
    ) {
        var deleted = 0L
        val result = ArrayList<MediaInfo>()
        val task = resultFlow.value
        val section = task?.payload
        var sectionId = section?.sectionId ?: 0L

        withContext(Dispatchers.IO) {
            // return@withContext leaves only the IO block, so the report on Main below still runs
            // with zero totals.
            section ?: return@withContext
            for (item in list) {
                // The pause comes before each deletion, the first one included
                delayMs?.let { delay(it.toLong()) }
                if (deleteItem(this@JunkExecutor, item)
                ) {
                    section.items?.let {
                        for (menuItem in it) {
                            val options = menuItem.options ?: continue
                            val iterator = options.iterator()
                            while (iterator.hasNext()) {
                                val option = iterator.next()
                                if (option.genre == item.genre) {
                                    Log.d(oOOOOoOO(byteArrayOf(), 22), oOOOOoOO(byteArrayOf(), 98) + option.genre)
                                    deleted += item.sizeBytes
                                    result.add(item)
                                    sectionId -= item.sizeBytes
                                    section.sectionId = sectionId
                                    onItem?.invoke(item)
                                    callback?.bind(1, item)

                                    menuItem.id -= option.sizeBytes
                                    iterator.remove()
                                }
                            }
                        }
                    }
                }
            }
        }
        withContext(Dispatchers.Main) {
            Log.d(oOOOOoOO(byteArrayOf(), 140), oOOOOoOO(byteArrayOf(), 171))
            task?.position = 105
            task?.let { resultFlow.postValue(it) }
            callback?.bind(105, null)
            listener?.onResult(deleted, result)
        }
    }

    /** Runs [chain]'s scanners one after another, then hands [listener] what they found: the groups and their size. */
    suspend fun scan(chain: JunkExecutor, listener: (MenuSection) -> Unit) {
        // Uses chain's scanners rather than this executor's and posts nothing to resultFlow.
        // sectionId sums the id of each reported group.
        val section = MenuSection(sectionId = 0L, items = ArrayList())
        withContext(Dispatchers.IO) {
            chain.items?.forEach { scanner ->
                scanner.scan(Consumer { item -> section.items?.add(item); section.sectionId += item.id })
            }
        }
        // Runs on the caller's dispatcher after the IO block returns; it receives an empty section
        // when chain has no scanners.
        listener(section)
    }

    /**
     * Both this method and the suspend cleanAsync overload below only forward to scan, so neither
     * deletes anything.
     */
    suspend fun execute(chain: JunkExecutor, listener: (MenuSection) -> Unit) = scan(chain, listener)

    suspend fun cleanAsync(request: JunkExecutor, onProgress: (MenuSection) -> Unit) = scan(request, onProgress)

    /**
     * Launches the work through TaskLauncher and returns at once. The task is posted with 100 at
     * start, 101 on progress, 102 when the loop ends and 103 on failure.
     */
    fun scan() {
        TaskLauncher.launch {
            withContext(Dispatchers.IO) {

                val task = Indexed().also {
                    it.position = 100
                    resultFlow.postValue(it)
                }
                Log.d(oOOOOoOO(byteArrayOf(), 220), oooOOo0o(byteArrayOf(), 51))
                EventBroadcaster.broadcast(oOOOOoOO(byteArrayOf(), 221))

                val section = MenuSection(
                    sectionId = 0L,
                    items = ArrayList(),
                ).also {
                    task.payload = it
                }

                // Checked before the scanning flag, so an empty or null list fails without reading
                // it.
                if (items.isNullOrEmpty()) {
                    Log.d(oooOOo0o(byteArrayOf(), 188), oooOOo0o(byteArrayOf(), 130))
                    emitFailed(this@JunkExecutor,task)
                    return@withContext
                }
                // The flag is only read here and is set inside the loop, so it is true only once a
                // scanner has started.
                if (scanning.get()) {
                    emitFailed(this@JunkExecutor,task)
                    Log.d(oooOOo0o(byteArrayOf(), 82), oooOOo0o(byteArrayOf(), 63))
                    return@withContext
                }

                try {
                    for (item in items) {
                        if (active.get()) {
                            scanning.set(true)

                            // Each reported group is added to the section and its id to the total;
                            // for example, groups of 40 and 60 give 100. A true return adds one
                            // more 101 post and a 100 ms pause before the next scanner.
                            val collected = item.scan(Consumer {
                                val menuItem = it
                                section.items?.add(menuItem)
                                section.sectionId += menuItem.id
                                emitStarted(this@JunkExecutor,task)
                            })
                            if (collected) {
                                emitStarted(this@JunkExecutor,task)
                                delay(100)
                            }
                        }
                    }

                    // Reached even when active was false for every scanner, in which case the task
                    // ends with 102 and an empty section.
                    task.position = 102
                    resultFlow.postValue(task)
                    Log.d(oOOOOoOO(byteArrayOf(), 110), oooOOo0o(byteArrayOf(), 91))
                    EventBroadcaster.broadcast(oOOOOoOO(byteArrayOf(), 169))
                } finally {
                    // a scanner that throws, or a cancelled scan, leaves later scans free to run
                    scanning.set(false)
                }
            }
        }
    }

    /**
     * The constructor copies items, listener and limit once, so later changes to the builder do
     * not reach an existing executor. setItems and setLimit return the builder for chaining;
     * listener has no setter and is assigned directly.
     */
    class Builder {
        fun setItems(items: List<BaseApkScanner>): Builder {
            this.items = items
            return this
        }

        var limit: Int? = null
        var items: List<BaseApkScanner>? = null
        var listener: ResultListener? = null
        /** Set (to null) by the scenes' requests; no scanner reads it. */
        var filter: Any? = null
        fun setLimit(limit: Int): Builder {
            this.limit = limit
            return this
        }
    }

    /**
     * Called on Main at the end of both clean methods with the summed sizeBytes of the deleted
     * items and those items, listed in deletion order.
     */
    interface ResultListener {
        fun onResult(size: Long, list: List<MediaInfo>)
    }
}
