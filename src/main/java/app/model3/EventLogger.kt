/*
 * Holds a name, an on/off flag and a no-argument callback, with value equality over all three
 * properties and a text form built from decoded labels.
 */
package app.model3

import app.strings.build.core.SpanHelper
import app.strings.decode.core.impl.StringDecoder
import shared.text.codec.runtime.TextDecoder

class EventLogger(
    val name: String,
    var enabled: Boolean,
    var value: () -> Unit
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventLogger) return false
        return name == other.name && enabled == other.enabled && value == other.value
    }

    /**
     * Mixes the same three fields as equals with the 31 multiplier, so equal loggers hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels come from decoder calls, and SpanHelper finishes the text.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 40)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 11)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 85)).append(value)
        return SpanHelper.appendAndFinish(byteArrayOf(), 55, builder)
    }
}
