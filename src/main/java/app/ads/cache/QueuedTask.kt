/*
 * Wraps a session and an entry as a task that runs through JobDispatcher. start arms a timer and
 * enqueues the task, after which progress arrives through setState. Each state's result is
 * forwarded to the optional callback together with the session. For the state with ordinal 4 it
 * first makes sure a request is attached, taking one from AdCache when none is, and logs whether
 * that worked. Ordinals 4 and 8 to 11 also release the task.
 */
package app.ads.cache

import app.ad.loader.JobDispatcher
import app.task.state.BaseTask
import app.ads.core.engine.view.Bundle2
import app.callback.ValueCallback2
import app.ads.session.runtime.log.log
import app.ads.loader.AppConfig
import app.router.core.tooltip.Binding
import app.session.model.Session
import app.session.model.TypedEntry
import app.text.format.helper.SpanHelper
import support.text.codec.cipher.TextDecoder

/**
 * 广告队列任务
 */
class QueuedTask : BaseTask {

    private val task: Session
    private val key: TypedEntry
    private val label: String
    private val callback: ValueCallback2<Binding<Session>>?

    constructor(watcher: Session, item: TypedEntry, callback: ValueCallback2<Binding<Session>>?) : super(watcher, item) {
        this.task = watcher
        this.key = item
        // Log tag built from a fixed prefix and the entry name, closed with ']'.
        this.label = SpanHelper.appendField(StringBuilder().append(TextDecoder.decode(byteArrayOf(), 17)), item.name, ']')
        this.callback = callback
    }

    override fun getScope(): Session = task

    override fun getTaskEntry(): TypedEntry = key

    /**
     * Status is the session's retry count, and level below is the session's version.
     */
    override fun getStatus(): Int = task.retries

    override val level: Int get() = task.version

    override fun release() {
        super<BaseTask>.release()
    }

    override fun start()
    {
        startTimer(60000)
        // The timer is armed first because enqueue drains synchronously, so the dispatcher may
        // already handle this task inside this call.
        JobDispatcher.getInstance().enqueue(this)
    }

    override fun setState(state: Bundle2, item: String) {
        // 序号为 4 的状态需先取得请求，再回报结果；其余状态直接回报
        val ordinal = state.ordinal
        if (ordinal != 4) {
            when (ordinal) {
                8, 9, 10, 11 -> super.release()
                else -> {
                }
            }
            // States whose toResult is null are not reported; otherwise the callback receives the
            // item string passed in.
            state.toResult()?.let {
                callback?.accept(Binding(task, it, item))
            }
            return
        }

        var error = ""
        // An attached request already counts as success. The inner request is a local that shadows
        // the property and is only used for attach.
        val ok = request != null || run {
            val request = AdCache.instance.acquireEntry(key)
            if (request == null) {
                error = SpanHelper.appendField(
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 116)), key.name, ']'
                )
                false
            } else {
                attach(request)
                true
            }
        }

        val builder = StringBuilder()
        SpanHelper.appendFlag(byteArrayOf(), 138, builder, ok)
        log(
            AppConfig,
            label,
            SpanHelper.appendValue(byteArrayOf(), 104, builder, error)
        )

        // Reports PREPARING's result rather than the incoming state's. The message is empty on
        // success or the missing-entry text on failure, and the task is released either way.
        Bundle2.PREPARING.toResult()?.let {
            callback?.accept(Binding(task, it, error))
        }

        super.release()
    }
}
