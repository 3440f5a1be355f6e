/*
 * Routes ad tasks to one loader per key. enqueue marks a task, adds it to a shared pending queue
 * and drains at once. drain polls each task and checks it against the router's guard rules. A task
 * that passes goes to the loader for its settings value, which is created on first use and asked
 * to try loading. A blocked task is marked as queued instead.
 */
package app.ad.loader

import app.ads.queue.EventQueue
import app.task.state.Task
import app.ads.core.engine.view.Bundle2
import app.ads.session.runtime.log.log
import app.session.model.AdEvent
import app.ads.loader.AppConfig
import app.ads.loader.Router
import app.text.codec.decoder.StringDecoder
import app.text.format.helper.SpanHelper
import app.util.base.common.deferred.factory.createLazy
import support.text.codec.cipher.TextDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告任务分发器：
 *  - 按实例(key) 维护独立队列
 */
class JobDispatcher private constructor() {

    /**
     * Loaders keyed by the task's settings value; no entry is ever removed here, so each loader
     * lives as long as the dispatcher.
     */
    private val entriesByKey = ConcurrentHashMap<String, AdLoader>()

    internal val pending = EventQueue<Task>()

    private var draining = AtomicBoolean(false)

    companion object {
        @JvmField
        val instance: Lazy<JobDispatcher> = createLazy { JobDispatcher() }

        init {
            StringDecoder.decode(byteArrayOf(), 244)
        }

        fun getInstance(): JobDispatcher = instance.value
    }

    fun enqueue(task: Task) {
        task.moveTo(Bundle2.DENIED)
        pending.items.add(task)
        drain()
    }

    @Synchronized
    fun drain() {
        if (draining.get()) return
        draining.set(true)

        while (true) {
            val task = pending.items.poll() ?: break

            when (allowed(task)) {
                true -> {
                    // A task with an empty key gets no loader and is dropped from pending with its
                    // state left as set by enqueue.
                    val load = entryFor(task) ?: continue
                    load.pendingQueue.items.add(task)
                    load.tryLoad(false)
                }
                false -> task.moveTo(Bundle2.QUEUED)
            }
        }

        draining.set(false)
    }

    // 任一规则返回 true 即拦截该任务
    fun allowed(task: Task): Boolean {
        val blocking = Router.instance.guards.firstOrNull { rule ->
            val disable = rule.apply(task.settings)
            if (SpanHelper.check(byteArrayOf(), 203, disable)) log(
                AppConfig,
                TextDecoder.decode(byteArrayOf(), 38),
                StringDecoder.decode(byteArrayOf(), 248) + task.settings + "]"
            )
            disable
        }
        // True only when no guard matched, so an empty guard list lets every task through.
        return blocking == null
    }

    fun entryFor(task: Task): AdLoader? {
        val key = task.settings.value
        if (key.isEmpty()) return null
        // Locking makes the lookup and insert one step, so two threads with the same key share a
        // single loader.
        synchronized(this) {
            return entriesByKey[key] ?: AdLoader(key).also { entriesByKey[key] = it }
        }
    }
}
