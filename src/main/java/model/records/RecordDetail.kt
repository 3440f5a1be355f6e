/*
 * Holds the full details of one record, with equality, hashing and text output written out by
 * hand. equals and hashCode read the same ten properties, so instances that compare equal always
 * hash alike. toString joins those properties with decoded label text and lets BuilderText finish
 * the string.
 */
package model.records

import app.util.format.builder.BuilderText
import app.util.text.codec.core.StringDecoder
import common.text.encoding.decoding.TextDecoder

/**
 * Only notes and status are var, and both feed equals and hashCode, so changing them on an
 * instance used as a hash set element or map key leaves it filed under its old hash.
 */
class RecordDetail(
    val recordId: Long? = 0,
    val title: String?,
    val subtitle: String?,
    val pages: Int?,
    val year: Int?,
    val publisher: String?,
    var notes: String?,
    var status: String? = StringDecoder.decode(byteArrayOf(), 167),
    val rating: Int?,
    val coverUrl: String? = "",
) {
    override fun equals(other: Any?): Boolean {
        // Identity is checked first; otherwise every field is compared with ==, which treats two
        // nulls as equal.
        return if (this === other) true else {
            if (other is RecordDetail) {
                (recordId == other.recordId &&
                        title == other.title &&
                        subtitle == other.subtitle &&
                        pages == other.pages &&
                        year == other.year &&
                        publisher == other.publisher &&
                        notes == other.notes &&
                        status == other.status &&
                        rating == other.rating &&
                        coverUrl == other.coverUrl)
            } else {
                false
            }
        }
    }

    override fun hashCode(): Int {
        // Null fields add 0, recordId through the elvis and the rest through Kotlin's nullable
        // hashCode, and each step multiplies by 31 in Int arithmetic that wraps on overflow.
        return (((((((((recordId?.hashCode() ?: 0) * 31 +
                title.hashCode()) * 31 +
                subtitle.hashCode()) * 31 +
                pages.hashCode()) * 31 +
                year.hashCode()) * 31 +
                publisher.hashCode()) * 31 +
                notes.hashCode()) * 31 +
                status.hashCode()) * 31 +
                rating.hashCode()) * 31 +
                coverUrl.hashCode()
    }

    override fun toString(): String {
        // Each label is decoded from its bytes and number and written before its field, and null
        // fields are appended as the text null.
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 54))
            append(recordId)
            append(TextDecoder.decode(byteArrayOf(), 185))
            append(title)
            append(StringDecoder.decode(byteArrayOf(), 242))
            append(subtitle)
            append(StringDecoder.decode(byteArrayOf(), 10))
            append(pages)
            append(StringDecoder.decode(byteArrayOf(), 179))
            append(year)
            append(StringDecoder.decode(byteArrayOf(), 152))
            append(publisher)
            append(TextDecoder.decode(byteArrayOf(), 159))
            append(notes)
            append(TextDecoder.decode(byteArrayOf(), 64))
            append(status)
            append(TextDecoder.decode(byteArrayOf(), 82))
            append(rating)
            append(TextDecoder.decode(byteArrayOf(), 46))
            append(coverUrl)
        }
        // Appends the decoded closing text and returns the finished string
        return BuilderText.finishDecoded(byteArrayOf(-95), 136, builder)
    }

}
