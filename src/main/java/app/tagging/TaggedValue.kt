package app.tagging

import app.support.strings.codec.impl.StringDecoder
import app.support.text.span.SpanHelper
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

/**
 * A tagged value is an arbitrary value that is associated to a tag, a label or both.
 *
 */
data class TaggedValue<T>(
    val tag: Int,
    /**
     * The label the tagged [value] is associated to.
     */
    val label: String? = null,
    /**
     * The value being tagged.
     */
    val value: T? = null
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 116)).append(tag)
            .append(oOOOOoOO.oooOOo0o(byteArrayOf(), 38))
            .append(label)
            .append(oOOOOoOO.oooOOo0o(byteArrayOf(), 44))
            .append(value)
        return SpanHelper.finishString(byteArrayOf(), 93, builder)
    }

    companion object
}
