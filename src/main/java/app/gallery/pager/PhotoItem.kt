/*
 * Wraps one photo url; equality and hash depend on the url alone, so two items with the same or
 * both-null url compare equal.
 */
package app.gallery.pager

import app.decode.StringDecoder
import app.decode.builder.SpanHelper

class PhotoItem(
    val url: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is PhotoItem) {
            return url == other.url
        }

        return false
    }

    override fun hashCode(): Int {
        // A null url hashes to 0, consistent with equals treating two null urls as equal.
        return url?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 24)).append(url)
        return SpanHelper.build(byteArrayOf(), 78, builder)
    }
}
