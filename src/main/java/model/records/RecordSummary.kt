/*
 * Holds a short view of a record with four fields, and hand-written equals, hashCode and toString
 * that each read all four fields in the same order.
 */
package model.records

import app.util.format.builder.BuilderText
import app.util.text.codec.core.StringDecoder
import common.text.encoding.decoding.TextDecoder

class RecordSummary(
    val recordId: Long? = 0,
    val copies: Int? = 0,
    val name: String? = "",
    val code: String? = "",
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is RecordSummary) {
            recordId == other.recordId &&
                    copies == other.copies &&
                    name == other.name &&
                    code == other.code
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Null fields add 0, so recordId 1, copies 2, and null name and code give
        // ((1*31+2)*31+0)*31+0 = 31713.
        return ((((recordId?.hashCode() ?: 0) * 31 +
                copies.hashCode()) * 31) +
                name.hashCode()) * 31 +
                code.hashCode()
    }


    override fun toString(): String {
// Each field value is placed after a label decoded from bytes and a number, and null values appear
// as null.
val builder = StringBuilder().apply {
    append(StringDecoder.decode(byteArrayOf(), 137))
    append(recordId)
    append(StringDecoder.decode(byteArrayOf(), 80))
    append(copies)
    append(StringDecoder.decode(byteArrayOf(), 180))
    append(name)
    append(TextDecoder.decode(byteArrayOf(), 28))
    append(code)
}
// Appends the decoded closing text and returns the finished string
return BuilderText.finishDecoded(byteArrayOf(-102), 179, builder)
}
}
