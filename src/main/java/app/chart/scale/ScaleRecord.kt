/*
 * Holds one stored scale entry: its minimum, maximum and value as text plus a numeric unit code,
 * with a timestamp from Timestamp. Two records are equal when all four fields are equal, and only
 * those four fields feed equals and hashCode, so timestamp fields are ignored.
 */
package app.chart.scale

import app.ui.dialog2.common.timestamp.Timestamp
import app.text.builder.StringAssembler
import app.text.cipher.StringDecoder
import support.codec.TextDecoder

class ScaleRecord(var minText: String?, var maxText: String?, var valueText: String?, var unitCode: Int?) : Timestamp() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaleRecord) return false

        if (minText != other.minText) return false
        if (maxText != other.maxText) return false
        if (valueText != other.valueText) return false
        if (unitCode != other.unitCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field counts as 0, and each step multiplies by 31 before adding the next
        // field, so the field order changes the hash.
        var result = minText?.hashCode() ?: 0
        result = 31 * result + (maxText?.hashCode() ?: 0)
        result = 31 * result + (valueText?.hashCode() ?: 0)
        result = 31 * result + (unitCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            // Each decoded label goes in front of the field it names, and StringAssembler.finish
            // builds the final string.
            append(StringDecoder.decode(byteArrayOf(), 151)).append(minText)
            append(StringDecoder.decode(byteArrayOf(), 243)).append(maxText)
            append(StringDecoder.decode(byteArrayOf(), 67)).append(valueText)
            append(TextDecoder.decode(byteArrayOf(), 117)).append(unitCode)
        }
        return StringAssembler.finish(byteArrayOf(-110), 187, builder)
    }
}
