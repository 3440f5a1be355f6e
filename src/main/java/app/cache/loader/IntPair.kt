/*
 * A data class holding two integers; toString appends decoded text, first, more decoded text and
 * second, then passes the builder to SpanStyler.appendAndBuild.
 */
package app.cache.loader

import app.text.builder.core.SpanStyler
import app.text.decode.core.bytes.StringDecoder

data class IntPair (val first: Int, val second: Int){
    override fun toString(): String {
        val builder = StringBuilder().append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 0x9d))
        .append(first)
        .append(StringDecoder.ByteStringDecoder(byteArrayOf(),0x30))
        .append(second)
        return SpanStyler.appendAndBuild(byteArrayOf(0x20),9,builder)
    }
}
