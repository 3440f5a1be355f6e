/*
 * Describes a range by a Long offset and length, with an optional list of Batch items and a flag,
 * and compares, hashes and prints all four properties.
 */
package app.model3

import app.strings.build.core.SpanHelper
import app.strings.decode.core.impl.StringDecoder
import shared.text.codec.runtime.TextDecoder

class Segment(
    var offset: Long = 0,
    var length: Long = 0,
    var items: MutableList<Batch>? = null,
    var enabled: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Segment) return false
        // The items list is compared with ==, so null matches only null and two lists match
        // element by element.
        return offset == other.offset && length == other.length && items == other.items && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + length.hashCode()
        // A null list adds 0 to the hash, so null and non-null lists can collide without being
        // equal.
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 168))
            .append(offset)
            .append(StringDecoder.decode(byteArrayOf(), 114)).append(length)
            .append(TextDecoder.decode(byteArrayOf(), 145)).append(items)
            .append(StringDecoder.decode(byteArrayOf(), 213)).append(enabled)
        return SpanHelper.appendAndBuild(byteArrayOf(-27), 204, builder)
    }
}
