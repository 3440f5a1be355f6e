/*
 * Builds parameter maps for analytics events and hands them to EventBroadcaster through the
 * dispatch helpers. Methods that take arguments create a map with newParamMap or newKeyedParamMap,
 * add entries whose keys come from StringDecoder or KeyDecoder, then pass EventBroadcaster and the
 * map to dispatch or dispatchAlt. track and trackSessionStart skip the map and call broadcast
 * directly. Nothing is stored between calls, so the methods can be called in any order.
 */
package app.cache.mmkv

import android.content.Context
import app.base.di.AppComponentHolder
import app.binding2.EventBroadcaster
import app.support.event.EventHelpers.dispatch
import app.support.event.EventHelpers.dispatchAlt
import app.support.event.EventHelpers.newKeyedParamMap
import app.support.event.EventHelpers.newParamMap
import app.support.strings.StringDecoder
import lib.text.KeyDecoder

object AnalyticsReporter {

    /**
     * A getter, so the context is looked up from the app component on every access rather than
     * captured once.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun reportEvent(eventName: String, eventValue: String) {
        // eventValue goes to the map factory and is also stored under its own decoded key,
        // alongside eventName.
        val params = newParamMap(byteArrayOf(), 67, eventValue).apply {
            put(StringDecoder.decode(byteArrayOf(), 38), eventName)
            put(KeyDecoder.decode(byteArrayOf(), 30), eventValue)
        }
        dispatch(
            byteArrayOf(),
            205,
            EventBroadcaster,
            params
        )
    }

    fun logEvent(eventName: String, eventValue: String) {
        // Same steps as reportEvent; only the numeric arguments differ.
        val params = newParamMap(byteArrayOf(), 246, eventValue).apply {
            put(StringDecoder.decode(byteArrayOf(), 19), eventName)
            put(KeyDecoder.decode(byteArrayOf(), 114), eventValue)
        }
        dispatch(
            byteArrayOf(),
            43,
            EventBroadcaster,
            params
        )
    }

    fun trackPageView(pageName: String) {
        val params = newKeyedParamMap(byteArrayOf(), 35, pageName).apply {
            put(StringDecoder.decode(byteArrayOf(), 83), pageName)
        }
        dispatch(
            byteArrayOf(),
            237,
            EventBroadcaster,
            params
        )
    }

    /**
     * Sends the event string with no parameter map and returns whatever broadcast returns.
     */
    fun track(event: String) = EventBroadcaster.broadcast(event)

    fun trackSessionStart() {
        EventBroadcaster.broadcast(KeyDecoder.decode(byteArrayOf(), 117))
    }

    /**
     * trackStart and trackEnd use dispatchAlt instead of dispatch; they differ only in their
     * numeric arguments and in the decoder used for the key.
     */
    fun trackStart(action: String) {
        val params = newKeyedParamMap(byteArrayOf(), 151, action).apply {
            put(KeyDecoder.decode(byteArrayOf(), 93), action)
        }
        dispatchAlt(
            byteArrayOf(),
            42,
            EventBroadcaster,
            params
        )
    }

    fun trackEnd(action: String) {
        val params = newKeyedParamMap(byteArrayOf(), 207, action).apply {
            put(StringDecoder.decode(byteArrayOf(), 55), action)
        }
        dispatchAlt(
            byteArrayOf(),
            211,
            EventBroadcaster,
            params
        )
    }
}
