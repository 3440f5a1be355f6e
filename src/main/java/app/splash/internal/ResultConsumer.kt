/*
 * Sends one event with a single key-value parameter to every listener through EventBroadcaster. It
 * then resumes the waiting coroutine with the received Boolean, so the event goes out before the
 * coroutine continues.
 */
package app.splash.internal

import app.binding2.EventBroadcaster
import app.callback.ValueCallback2
import app.common.util.pairToMap
import app.strings.StringDecoder
import kotlin.coroutines.Continuation

class ResultConsumer<T>(val continuation: Continuation<Any?>) : ValueCallback2<Any?> {
    override fun accept(value: Any?) {
        val bool = value as Boolean
        val eventName = StringDecoder.decode(byteArrayOf(), 165)
        val paramKey = StringDecoder.decode(byteArrayOf(), 243)
        val paramValue = StringDecoder.decode(byteArrayOf(), 201)
        EventBroadcaster.broadcastAll(eventName, pairToMap(Pair(paramKey, paramValue)))
        this.continuation.resumeWith(Result.success(bool))
    }
}
