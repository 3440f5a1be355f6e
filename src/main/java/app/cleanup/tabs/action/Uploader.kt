/*
 * Runs media items through an upload flow one at a time. enqueueAll turns each MediaInfo with a
 * non-null extra into an UploadRequest in the pending queue and starts processNext. processNext
 * takes one request, marks it as current and calls upload. The next request is taken only when
 * upload's callback fires. upload hands the item to a DeleteJobScope whose state callback either
 * reports success at once or, on Disagreed, stores a callback on the request that onActivityResult
 * later invokes.
 */
package app.cleanup.tabs.action

import android.app.Activity
import android.content.Context
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import app.cleaner.common.util.log.event.EventLogger
import app.data.model.MediaItem
import app.data.model.ExportState
import app.task.SerialTaskQueue
import app.gallery.recycle.job.DeleteJobScope
import app.gallery.recycle.job.MediaExporter
import app.task.Task
import app.callback.MediaInfo
import app.callback.ValueCallback2

class Uploader {
    companion object {
        const val RESULT_OK: Int = 0

        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 19)
        }
    }

    /**
     * FIFO of waiting requests, filled by enqueueAll and drained one per processNext call;
     * UploadRequest equality is by item id, so remove matches by id.
     */
    private val pending = LinkedBlockingQueue<UploadRequest>()
    /**
     * Request whose stored callback onActivityResult invokes; never cleared, so it keeps pointing
     * at the last started request until processNext replaces it.
     */
    private var current: UploadRequest? = null

    /**
     * Returns nothing: callback gets true on Agreed, while on Disagreed the answer is left to the
     * callback stored on request.
     */
    fun upload(context : Context,  request: UploadRequest, callback: ValueCallback2<Boolean>) {
        EventLogger.logInfo(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 175),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 166) + request.item.id)
        val queue = SerialTaskQueue()
        // the user's answer to deleting the original hands the upload's result on
        class Consent : (Boolean) -> Unit {
            override fun invoke(granted: Boolean) = callback.accept(granted)
        }
        // States other than Agreed and Disagreed are ignored, so the caller's callback is not
        // fired for them here.
        DeleteJobScope(
            request.item, context,
            { state ->
                when (state) {
                    ExportState.Agreed -> {
                        EventLogger.logInfo(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 78),
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 47))
                        callback.accept(true)
                    }
                    ExportState.Disagreed -> {
                        EventLogger.logInfo(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 182),
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 203))
                        // Instead of answering now, the request keeps a callback built from this
                        // uploader, the context, the request and the caller's callback, for
                        // onActivityResult to run.
                        request.callback = ConfirmTabsAction(ConfirmCaptures(this@Uploader, context, request, callback))
                    }
                    else -> {}
                }
            }).run {
                // Inside run, this is the DeleteJobScope, so the exporter uses the scope's own
                // job, context and block, queued on a SerialTaskQueue created anew for each call.
                queue.enqueue(MediaExporter(Task.TaskHolder(this.job),this.context,this.block))
        }

    }

    /**
     * Items with a null extra are skipped; processNext is called after queuing whether or not a
     * request is already in flight.
     */
    fun enqueueAll(context: Context, items: List<MediaInfo>,  onProcessed: ValueCallback2<MediaItem?>) {
        for (item in items) {
            val i = item.extra
            i?.let { pending.add(UploadRequest ( item = it)) }
        }
        processNext(context, onProcessed)
    }

    /**
     * Only request code 100 is handled; Activity.RESULT_OK passes true to the current request's
     * callback, any other result passes false.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Check which request we're responding to
        when (requestCode){
            100 -> if (resultCode == Activity.RESULT_OK) {
                EventLogger.logInfo(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 224),
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 41) + current?.item?.id)
                // invoke returns Unit, never null, so the elvis log runs only when current or its
                // callback is null, as after Agreed, where none is stored.
                current?.callback?.invoke(true)?:EventLogger.logInfo(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 26),
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 88))
            } else {
                EventLogger.logInfo(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 206),
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 38) + current?.item?.id)
                current?.callback?.invoke(false)?: EventLogger.logInfo(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 2),
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 223))
            }
        }
    }

    /**
     * The upload callback calls this method again, so requests run in order and an empty queue
     * ends the chain.
     */
    fun processNext(context : Context, onProcessed: ValueCallback2<MediaItem?>) {
        EventLogger.logInfo(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 167),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 78) + pending.size)
        if (pending.isEmpty()) {
            return
        }
        // 取下一个请求
        val request = pending.poll()
        // The queue is concurrent, so poll may still return null if another thread empties it
        // after the isEmpty check.
        if (request==null){
            return
        }
        EventLogger.logInfo(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 227),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 78) + request.item.id)
        // 设置当前任务以供回调使用
        current = request
        // The polled request is already out of the queue; since equality is by item id, this drops
        // one further queued request for the same item, if any.
        pending.remove(request)
        // 调用
        upload(context,request, object : ValueCallback2<Boolean> {
            override fun accept(success: Boolean) {
                EventLogger.logInfo(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 17),
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 131)
                        + request.item.id
                        + oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 65) + success)
                // A failure yields null, not the item, so onProcessed cannot tell which item
                // failed from this value.
                if (success) {
                    onProcessed.accept(request.item)
                } else {
                    onProcessed.accept(null)
                }

                // 处理下一个
                processNext(context,onProcessed)
            }
        })
    }

    /**
     * callback is a var because upload assigns it after construction, in the Disagreed branch.
     */
    data class UploadRequest(
        val item: MediaItem,
        var callback: ((Boolean) -> Unit)? = null
    ) {
        // 重写 equals 和 hashCode，按 item id 比较
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UploadRequest) return false
            return item.id == other.item.id
        }

        override fun hashCode(): Int = Objects.hash(item.id)

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 220)).append(item)
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 80)).append(callback)
            return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(byteArrayOf(51), 26, builder)
        }
    }
}
