/*
 * Maps a Long millisecond timestamp to a status line. The line holds the prefix, then the expiry
 * seconds (or a decoded word when expiry is -1), then one of two decoded status texts.
 */
package app.console

import app.util.codec.text.strings.StringCipher
import app.util.format.text.SpanStyler
import io.reactivex.rxjava3.functions.Function
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal class ExpiryTextMapper(
    private val expireSeconds: Long,
    private val prefix: String,
) : Function<Any, String> {
    override fun apply(o: Any): String {
        val l = o as Long
        val l1 = expireSeconds
        var s = StringCipher.decode(byteArrayOf(), 158)
        // A zero or negative expiry always keeps the default text.
        if (l1 > 0L) {
            val currentTimeMillis = System.currentTimeMillis()
            // Compare the seconds elapsed since the timestamp with the expiry
            if (Math.abs(currentTimeMillis - l) / 1000L < l1) {
                // Example: with an expiry of 60 and a timestamp 30000 ms old, 30 < 60, so this
                // text replaces the default. Math.abs lets future timestamps match too.
                s = oOOOOoOO.oooOOo0o(byteArrayOf(-99), 211)
            }
        }
        val s1 = if (l1 != -1L) l1.toString() else oOOOOoOO.oooOOo0o(byteArrayOf(), 40)
        val builder = StringBuilder()
        builder.append(prefix)
        SpanStyler.appendDecoded(byteArrayOf(), 140, builder, s1)
        return SpanStyler.appendDecodedAndBuild(byteArrayOf(), 231, builder, s)
    }
}
