/*
 * Provides shared behaviour for ad tasks. It holds the attached AdEntry, uses StateLogger's tag
 * and timer, and routes moveTo to changeState. attach copies the controller's mode and tag into
 * the session and pushes the session attributes onto the controller as extras. On timeout the task
 * logs the elapsed time and moves to STATE_3.
 */
package app.task.state

import app.ad.timeout.StateLogger
import app.ads.view.AdEntry
import app.ads.view.Bundle2
import app.ads.loader.AppConfig
import app.config2.parseMode
import app.log.core.LogHelper
import app.session.model.Session
import app.session.model.TypedEntry
import app.strings.span.SpanHelper
import codec.text.core.TextDecoder

/**
 * 广告任务基类
 */
abstract class BaseTask(
    val context: Session,
    val entry: TypedEntry
) : StateLogger(entry.name), Task {

    var request: AdEntry? = null

    override val settings: TypedEntry
        get() = getTaskEntry()
    
    open fun getScope(): Session = context

    open fun getTaskEntry(): TypedEntry = entry

    override fun onTimeout() {
        super.onTimeout()
        val reason = TextDecoder.decode(byteArrayOf(), 28)
        AppConfig.info(
            logTag,
            SpanHelper.appendDecoded(
                byteArrayOf(), 92,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 197)).append(getElapsedTime())
            )
        )
        changeState(Bundle2.STATE_3, reason)
    }

    override fun attach(request: AdEntry?) {
        AppConfig.info(
            TextDecoder.decode(byteArrayOf(), 150),
            TextDecoder.decode(byteArrayOf(), 97) + request?.adId
        )
        // The field is replaced even when the request is null. A null request leaves the timer
        // running.
        this.request = request

        // The timer is cancelled only when a real ad arrives.
        request?.let { ad ->
            cancelTimer()
            val session = getScope()
            val controller = ad.controller
            if (controller != null) {
                // The session status and revision are overwritten from the controller.
                session.status = controller.getMode().parseMode()
                session.revision = controller.getTag()
                session.attributes?.forEach { (key, value) -> controller.putExtra(key, value) }
            }
        }
    }

    override fun moveTo(target: Bundle2, reason: String) {
        changeState(target, reason)
    }

    open fun release() {
        // The request is destroyed, but the field keeps its reference.
        cancelTimer()
        request?.destroy()
    }
}
