/*
 * Stateless marker: every EmptyMarker equals every other and hashes to 0, so instances are
 * interchangeable in sets and map keys. toString builds its text from decoded fragments and a
 * literal false.
 */
package app.tagging

import app.support.strings.codec.impl.StringDecoder
import app.support.text.span.SpanHelper

class EmptyMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyMarker) return false
        return true
    }

    override fun hashCode(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 96))
        builder.append(false)
        SpanHelper.appendDecodedValue(byteArrayOf(), 48, builder, null)
        return SpanHelper.completeString(byteArrayOf(-112), 185, builder)
    }

}
