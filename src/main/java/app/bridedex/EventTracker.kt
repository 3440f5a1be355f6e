/*
 * Forwards analytics events to EventBroadcaster: bare ids go through broadcast, and ids with
 * string parameters through broadcastAll. The two-argument track overload only delegates to
 * trackWithParams. tracker is created lazily on first read, separately from these methods.
 */
package app.bridedex

import app.binding2.EventBroadcaster
import app.log.AbLogger
import runtime.strings.TextDecoder

/**
 * 事件追踪上报。
 *
 * 使用方式：
 *   EventTracker.track(eventId)
 *   EventTracker.trackWithParams(eventId, params)
 */
object EventTracker {

    val tracker by lazy { AbLogger.with(TextDecoder.decode(byteArrayOf(), 177)) }

    /**
     * 上报一个无参数事件。
     */
    fun track(eventId: String) {
        EventBroadcaster.broadcast(eventId)
    }

    fun track(eventId: String, pairs: Map<String, String>) = trackWithParams(eventId, pairs)

    /**
     * 上报一个带参数的事件。
     */
    fun trackWithParams(eventId: String, pairs: Map<String, String>) {
        EventBroadcaster.broadcastAll(eventId, pairs)
    }
}
