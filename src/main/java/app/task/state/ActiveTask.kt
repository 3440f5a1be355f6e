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

    val poolName = SpanHelper.appendAndClose(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 97)), configInfo.name, ']'
    )

    override val level: Int
        get() = machineInfo.level

    override fun start() {
        setTimeout(machineInfo.spadeId)
        
        val pool = JobDispatcher.getInstance()
        moveTo(Bundle2.STATE_4)
        pool.pending.tasks.add(this)
        pool.dispatch()
    }

    override fun getScope(): Session = machineInfo

    override fun getTaskEntry(): TypedEntry = configInfo

    override fun attach(request: AdEntry?) {
        super.attach(request)
        request!!.controller!!.setFlag(1)
    }

    override fun release() {
        super.release()
        tagName()
        val pool = JobDispatcher.getInstance()
        pool.pending.tasks.remove(this)
        pool.findGroup(this)?.let { group -> group.pendingQueue.tasks.remove(this) }
        
        request?.let { ad ->
            ad.controller?.let { AdRegistry.getInstance().unregister(it) }
        }
    }

    override fun getStatus(): Int = machineInfo.status

    override fun onStateChanged(target: Bundle2, reason: String) {
        LogHelper.info(
            AppConfig, poolName,
            SpanHelper.appendDecodedWith(
                byteArrayOf(), 136,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 99)).append(target),
                reason
            )
        )
        
        if (target != Bundle2.STATE_1 && target != Bundle2.STATE_2) {
            callbacks(target, reason)
            return
        }

        var success = true
        var detail = ""
        if (request == null) {
            val ad = AdCache.getInstance().find(configInfo)
            if (ad == null) {
                if (target != Bundle2.STATE_2) {
                    detail = SpanHelper.appendDecodedTail(
                        byteArrayOf(), 166,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 149)).append(configInfo.name)
                    )
                }
                success = false
            } else {
                super.attach(ad) // 使用基类逻辑
                ad.controller!!.setFlag(1)
                success = true
            }
        }
        val builder = StringBuilder()
        SpanHelper.appendDecodedFlag(byteArrayOf(), 249, builder, success)
        LogHelper.info(
            AppConfig, poolName,
            builder.append(TextDecoder.decode(byteArrayOf(), 112)).append(detail).toString()
        )

        if (success) {
            callbacks(Bundle2.STATE_1, "")
        } else {
            callbacks(Bundle2.STATE_3, detail)
        }
    }
}
