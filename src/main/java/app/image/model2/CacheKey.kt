/*
 * A data-class key made of an ImageType, an index, a tag and a path, so equality and hashing use
 * all four.
 */
package app.image.model2

import app.image.editor.background.ImageType
import app.text.building.core.SpanHelper
import app.text.decoding.core.impl.StringDecoder
import support.text.decoding.core.TextDecoder

data class CacheKey(
    val type: ImageType,
    val index: Int,
    val tag: String,
    val path: String,
) {
    /**
     * Alternates decoded separator strings with the four fields in declaration order, then hands
     * the builder to SpanHelper.appendAndBuild.
     */
    override fun toString(): String = StringBuilder().apply {
        append(TextDecoder.decode(byteArrayOf(), 223))
        append(type)
        append(TextDecoder.decode(byteArrayOf(), 109))
        append(index)
        append(TextDecoder.decode(byteArrayOf(), 179))
        append(tag)
        append(StringDecoder.decode(byteArrayOf(), 84))
        append(path)
    }.let { SpanHelper.appendAndBuild(byteArrayOf(52), 29, it) }
}
