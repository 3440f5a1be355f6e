/*
 * Holds four values describing a text span and renders them as one string, with a decoded label
 * placed before each field.
 */
package app.ui.text.span

import app.strings.build.helper.SpanHelper
import app.strings.decode.bytes.impl.StringDecoder

data class SpanInfo(val kind: Int, val name: String, val value: String, val label: String) {

    /**
     * Appends a decoded separator before each of kind, name, value and label in that order, then
     * passes the builder to SpanHelper.appendAndBuild, whose return value is the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.ByteStringDecoder(byteArrayOf(), 145)).append(this.kind)
            .append(StringDecoder.ByteStringDecoder(byteArrayOf(), 203)).append(this.name)
            .append(StringDecoder.ByteStringDecoder(byteArrayOf(), 31)).append(this.value)
            .append(StringDecoder.ByteStringDecoder(byteArrayOf(), 73)).append(this.label)
        return SpanHelper.appendAndBuild(byteArrayOf(-64), 233, builder)
    }
}
