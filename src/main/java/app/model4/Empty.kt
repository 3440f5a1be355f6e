/*
 * Value type with no state: type is fixed at 0, so any two Empty instances compare equal and
 * hashCode is always 0, since 0 times 31 plus 0 stays 0 at every step.
 */
package app.model4

import strings.builder.SpanStyler

class Empty() {
    val type: Int
        get() = 0

    override fun equals(other: Any?) = when(other) {
        is Empty -> type == other.type && type == other.type && type == other.type
        else -> false
    }

    override fun hashCode() =
        (((((type * 31 + type) * 31 + type) * 31 + type) * 31 + type))

    /**
     * The text is built by SpanStyler calls that append into one builder, which finish then turns
     * into the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        SpanStyler.appendInt(byteArrayOf(), 249, builder, 0)
        SpanStyler.appendField(byteArrayOf(), 221, builder, null)
        SpanStyler.appendText(byteArrayOf(), 115, builder, null)
        SpanStyler.appendField(byteArrayOf(), 102, builder, null)
        return SpanStyler.finish(byteArrayOf(99), 74, builder)
    }
}
