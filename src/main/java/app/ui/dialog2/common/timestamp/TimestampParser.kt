/*
 * Turns a JSON string into a Timestamp subtype using the app's Gson instance and the given
 * reflective type. Any parsed timestamp that falls on another day is restamped to the current
 * time. Every outcome is logged, and tag is included in the empty-input error.
 */
package app.ui.dialog2.common.timestamp

import java.lang.reflect.Type

import app.core.base.lib.di.AppComponentHolder
import app.core.base.lib.log.tree.AbLogger
import app.guard.text.codec.impl.StringDecoder
import app.animation.DateUtils
import shared.guard.text.codec.TextDecoder
import stream.core.api.functions.EventLogger

class TimestampParser<T, R : Timestamp>(
    val tag: String,
    val type: Type
) : EventLogger<T, R> {
    override fun apply(t: T?): R? {
        // The cast sits inside the try, so a non-String input throws, is caught and yields null.
        val text = t as String?
        var json: R? = null
        try {
            if (text == null || text.isEmpty()) {
                AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 153))
                    .e(TextDecoder.decode(byteArrayOf(), 96) + tag + StringDecoder.decode(byteArrayOf(), 156))
                return null
            }
            json = AppComponentHolder.baseAppComponent
                .gson()
                .fromJson<R>(text, type)
            // A timestamp from another day is moved to the current time.
            if (DateUtils.isDifferentDay(json?.timeMillis) && json != null) {
                json.reset()
            }

            AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 153))
                .d("${TextDecoder.decode(byteArrayOf(), 78)}${json?.javaClass?.simpleName ?: StringDecoder.decode(byteArrayOf(), 168)}${TextDecoder.decode(byteArrayOf(), 184)}${json?.timeMillis}")
            AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 153)).i(StringDecoder.decode(byteArrayOf(), 203) + json?.toString())
            return json
        } catch (e: Exception) {
            AbLogger.RouterBuilderFactory(StringDecoder.decode(byteArrayOf(), 153)).e(StringDecoder.decode(byteArrayOf(), 147) + e.message)
            return json
        }
    }

}
