/*
 * Holds a decoded Bitmap with its source string and timestamp, plus three mutable markers:
 * fromCache, placeholder and an optional Outcome. The markers default to false, false and null, so
 * three constructor arguments suffice and the markers can be set later.
 */
package app.image.model2

import android.graphics.Bitmap
import app.text.building.core.SpanHelper
import app.text.decoding.core.impl.StringDecoder
import support.text.decoding.core.TextDecoder

/**
 * As a data class, equals and hashCode include the var markers, so changing one alters the hash of
 * an instance already held in a hash-based set or map.
 */
data class DecodedImage(
    val bitmap: Bitmap,
    val source: String,
    val timestamp: Long,
    var fromCache: Boolean = false,
    var placeholder: Boolean = false,
    var result: Outcome? = null
) {
    override fun toString(): String = StringBuilder().apply {
        append(StringDecoder.decode(byteArrayOf(), 117))
        append(bitmap)
        append(TextDecoder.decode(byteArrayOf(), 78))
        append(source)
        append(StringDecoder.decode(byteArrayOf(), 87))
        append(timestamp)
        append(TextDecoder.decode(byteArrayOf(), 153))
        append(fromCache)
        append(StringDecoder.decode(byteArrayOf(), 190))
        append(placeholder)
        append(TextDecoder.decode(byteArrayOf(), 219))
        append(result)
    }.let { SpanHelper.appendAndFinish(byteArrayOf(), 163, it) }

    /**
     * Pairs a success flag with a nullable Bitmap, and its toString follows the same decoded-label
     * pattern.
     */
    data class Outcome(val success: Boolean, val bitmap: Bitmap?) {
        override fun toString(): String = StringBuilder().apply {
            append(TextDecoder.decode(byteArrayOf(), 183))
            append(success)
            append(TextDecoder.decode(byteArrayOf(), 207))
            append(bitmap)
        }.let { SpanHelper.appendAndBuild(byteArrayOf(-41), 254, it) }
    }
}
