/*
 * Each tracking method builds a parameter bundle through OutlinedCalls, puts the caller's values
 * into it under keys produced by StringDecoder or TextDecoder, and hands it with EventBroadcaster
 * to an OutlinedCalls dispatch call. trackEvent, trackScreen, trackError and trackUserAction use
 * dispatchEvent, while trackClick and trackImpression use dispatchInteraction. The object holds no
 * state between calls, so each call builds and sends its own bundle, and the calls need no set
 * order.
 */
package app.analytics2

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.binding2.EventBroadcaster
import app.protect.calls.outlined.OutlinedCalls
import app.protect.strings.codec.impl.StringDecoder
import shared.util.text.codec.TextDecoder

object EventTracker {
    /**
     * Returns the object itself, so callers using instance and callers using EventTracker directly
     * reach the same singleton.
     */
    val instance: EventTracker get() = this

    /**
     * Reads the context from the app component on each call instead of caching it.
     */
    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.context()
    }

    fun trackEvent(eventName: String, properties: String?) {
        // The nullable value is passed both to createParams and into the bundle below, unchanged
        // when null.
        val bundle = OutlinedCalls.createParams(byteArrayOf(), 90, properties)
        bundle.put(StringDecoder.decode(byteArrayOf(), 9), eventName)
        bundle.put(StringDecoder.decode(byteArrayOf(), 118), properties)
        OutlinedCalls.dispatchEvent(byteArrayOf(), 218, EventBroadcaster, bundle)
    }

    fun trackScreen(screenName: String, action: String?) {
        // Only trackScreen builds its bundle with createScreenParams instead of createParams.
        val bundle = OutlinedCalls.createScreenParams(byteArrayOf(), 229, action)
        bundle.put(TextDecoder.decode(byteArrayOf(), 174), screenName)
        bundle.put(StringDecoder.decode(byteArrayOf(), 6), action)
        OutlinedCalls.dispatchEvent(byteArrayOf(), 209, EventBroadcaster, bundle)
    }

    fun trackClick(location: String, button: String?) {
        val bundle = OutlinedCalls.createParams(byteArrayOf(), 119, button)
        bundle.put(TextDecoder.decode(byteArrayOf(), 52), location)
        bundle.put(StringDecoder.decode(byteArrayOf(), 107), button)
        OutlinedCalls.dispatchInteraction(byteArrayOf(), 153, EventBroadcaster, bundle)
    }

    fun trackImpression(adId: String?) {
        // Only one value goes into this bundle, and adId may be null.
        val bundle = OutlinedCalls.createParams(byteArrayOf(), 40, adId)
        bundle.put(TextDecoder.decode(byteArrayOf(), 69), adId)
        OutlinedCalls.dispatchInteraction(byteArrayOf(), 50, EventBroadcaster, bundle)
    }

    fun trackError(type: String, message: String?) {
        val bundle = OutlinedCalls.createParams(byteArrayOf(), 165, message)
        bundle.put(TextDecoder.decode(byteArrayOf(), 152), type)
        bundle.put(TextDecoder.decode(byteArrayOf(), 197), message)
        OutlinedCalls.dispatchEvent(byteArrayOf(), 152, EventBroadcaster, bundle)
    }

    fun trackUserAction(action: String, details: String?) {
        val bundle = OutlinedCalls.createParams(byteArrayOf(), 14, details)
        bundle.put(StringDecoder.decode(byteArrayOf(), 184), action)
        bundle.put(TextDecoder.decode(byteArrayOf(), 55), details)
        OutlinedCalls.dispatchEvent(byteArrayOf(), 225, EventBroadcaster, bundle)
    }
}
