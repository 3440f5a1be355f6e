/*
 * A singleton with five run methods that decode their event names from byte arrays at call time
 * and pass them to EventBroadcaster.broadcast. They keep no state between calls, so they can run
 * in any order.
 */
package app.image.store

import android.content.Context
import app.binding2.EventBroadcaster
import app.framework.base.application.di.holder.AppComponentHolder
import app.text.decoding.core.impl.StringDecoder
import support.text.decoding.core.TextDecoder

// Each call broadcasts one fixed event name.
object ImageCacheHelper {
    /** The helper itself, for callers that ask for its instance. */
    val instance: ImageCacheHelper get() = this

    /**
     * Resolved from AppComponentHolder on each access rather than stored.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun runPrimary() {
        EventBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 250))
    }

    fun runSecondary() {
        EventBroadcaster.broadcast(TextDecoder.decode(byteArrayOf(), 208))
    }

    fun runTertiary() {
        EventBroadcaster.broadcast(TextDecoder.decode(byteArrayOf(), 211))
    }

    fun runQuaternary() {
        EventBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 223))
    }

    fun runQuinary() {
        EventBroadcaster.broadcast(TextDecoder.decode(byteArrayOf(), 226))
    }
}
