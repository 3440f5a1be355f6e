/*
 * Runs one ad-loading task as a state machine on top of BaseTask. start arms the timer from the
 * session timestamp, moves the task to STATE_4 and adds it to the shared JobDispatcher pending
 * list. Later transitions arrive through setState. Most states go straight to callbacks. For
 * STATE_1 and STATE_2, setState first takes an ad from AdCache if none is attached, then reports
 * STATE_1 or STATE_3. release stops the timer, removes the task from the dispatcher's queues and
 * unregisters the ad's controller.
 */
package app.task.state

import app.ad.loader.JobDispatcher
import app.ads.cache.AdCache
import app.ads.view.AdEntry
import app.ads.view.Bundle2
import app.adsdk.core.registry.AdRegistry
import app.callback.BiCallback
import app.ads.loader.AppConfig
import app.log.core.LogHelper
import app.session.model.Session
import app.session.model.TypedEntry
import app.strings.decode.StringDecoder
import app.strings.span.SpanHelper
import codec.text.core.TextDecoder

/**
 * 状态机任务执行核心
 */
class ActiveTask(
    val machineInfo: Session,
    val configInfo: TypedEntry,
    val callbacks: BiCallback<Bundle2, String>
) : BaseTask(machineInfo, configInfo) {

    /**
     * Log tag for this task: a decoded prefix, then the config name, then a closing ']'. Every
     * setState message uses it.
     */
    val poolName = SpanHelper.appendAndClose(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 97)), configInfo.name, ']'
    )

    /**
     * Priority level comes from the session version.
     */
    override val level: Int
        get() = machineInfo.version

    override fun start() {
        // The timer starts before queuing, so a task that is never served still reaches
        // BaseTask.onTimeout and moves to STATE_3.
        startTimer(machineInfo.timestamp)
        
        val pool = JobDispatcher.getInstance()
        moveTo(Bundle2.STATE_4)
        pool.pending.items.add(this)
        // drain is called right after enqueueing, within this start call.
        pool.drain()
    }

    override fun getScope(): Session = machineInfo

    override fun getTaskEntry(): TypedEntry = configInfo

    override fun attach(request: AdEntry?) {
        super.attach(request)
        // Unlike the base version, this override throws if the request or its controller is null.
        request!!.controller!!.setFlag(1)
    }

    override fun release() {
        super.release()
        cancelTimer()
        val pool = JobDispatcher.getInstance()
        pool.pending.items.remove(this)
        // The task may sit in the dispatcher-wide list or in its group's queue, so it is removed
        // from both.
        pool.entryFor(this)?.let { group -> group.pendingQueue.items.remove(this) }
        
        // super.release has already destroyed the request; its controller is also dropped from
        // AdRegistry.
        request?.let { ad ->
            ad.controller?.let { AdRegistry.getInstance().unregister(it) }
        }
    }

    /**
     * Status is the session's retry count.
     */
    override fun getStatus(): Int = machineInfo.retries

    override fun setState(target: Bundle2, reason: String) {
        AppConfig.info(
            poolName,
            SpanHelper.appendDecodedWith(
                byteArrayOf(), 136,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 99)).append(target),
                reason
            )
        )
        
        // Only STATE_1 and STATE_2 need an ad. Every other state is passed through with its
        // original reason.
        if (target != Bundle2.STATE_1 && target != Bundle2.STATE_2) {
            callbacks.bind(target, reason)
            return
        }

        var success = true
        var detail = ""
        // If an ad is already attached, success stays true and detail stays empty.
        if (request == null) {
            val ad = AdCache.instance.acquireEntry(configInfo)
            if (ad == null) {
                // Only a STATE_1 miss gets a message naming the config. A STATE_2 miss reports
                // STATE_3 with an empty reason.
                if (target != Bundle2.STATE_2) {
                    detail = SpanHelper.appendDecodedTail(
                        byteArrayOf(), 166,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 149)).append(configInfo.name)
                    )
                }
                success = false
            } else {
                // The base attach is called directly, then flag 1 is set, the same as this class's
                // own attach.
                super.attach(ad) // 使用基类逻辑
                ad.controller!!.setFlag(1)
                success = true
            }
        }
        val builder = StringBuilder()
        SpanHelper.appendDecodedFlag(byteArrayOf(), 249, builder, success)
        AppConfig.info(
            poolName,
            builder.append(TextDecoder.decode(byteArrayOf(), 112)).append(detail).toString()
        )

        // Example: target STATE_2, no request and an empty cache gives callbacks.bind(STATE_3,
        // "").
        if (success) {
            callbacks.bind(Bundle2.STATE_1, "")
        } else {
            callbacks.bind(Bundle2.STATE_3, detail)
        }
    }
}
