/*
 * Represents the top-level object that EntryCache parses from JSON. It holds two counts under aos
 * and acs and a list of Entry under data. items stays null when data is absent, and
 * EntryCache.findValue then returns 0.
 */
package app.cache.model

import app.strings.decode.core.StringDecoder
import shared.strings.decode.core.TextDecoder
import com.google.gson.annotations.SerializedName
import app.strings.builder.core.SpanHelper

class EntryBundle {

    companion object

    @SerializedName("aos")
    val aosCount = 0

    @SerializedName("acs")
    val acsCount = 0

    @SerializedName("data")
    val items: List<Entry>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryBundle) return false

        if (aosCount != other.aosCount) return false
        if (acsCount != other.acsCount) return false
        // List equality compares elements in order using Entry.equals.
        if (items != other.items) return false

        return true
    }

    /**
     * For aos 1, acs 2 and null items, the result is (1*31+2)*31+0 = 1023.
     */
    override fun hashCode(): Int {
        var result = aosCount
        result = 31 * result + acsCount
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    /**
     * Interleaves decoded labels with the two counts and the item list, whose text comes from
     * Entry.toString. It then passes the builder to SpanHelper.decode.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 251))
            .append(aosCount)
            .append(StringDecoder.decode(byteArrayOf(), 254))
            .append(acsCount)
            .append(TextDecoder.decode(byteArrayOf(), 108))
            .append(items)
        return SpanHelper.decode(byteArrayOf((-95).toByte()), 136, builder)
    }
}
