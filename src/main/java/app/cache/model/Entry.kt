/*
 * Represents one item of an EntryBundle, which Gson fills from the JSON keys t, n, a and v.
 * Because the class has a no-arg constructor, the initial values shown act as defaults for keys
 * missing from the JSON: type -1, name null, amount 0 and value 0. equals and hashCode compare all
 * four fields, so entries with the same content are treated as equal.
 */
package app.cache.model

import app.strings.decode.core.StringDecoder
import shared.strings.decode.core.TextDecoder
import com.google.gson.annotations.SerializedName
import app.strings.builder.core.SpanHelper

class Entry {

    @SerializedName("t")
    val type = -0x1

    @SerializedName("n")
    val name: String? = null

    @SerializedName("a")
    val amount = 0x0

    @SerializedName("v")
    val value = 0x0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Entry) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (amount != other.amount) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31 in the same order that equals checks them. For type
     * 1, null name, amount 2 and value 3, the result is ((1*31+0)*31+2)*31+3 = 29856.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + amount
        result = 31 * result + value
        return result
    }

    /**
     * Interleaves four decoded label strings with the field values in declaration order. It then
     * passes the builder to SpanHelper.build and returns that call's String.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(TextDecoder.decode(byteArrayOf(), 124))
                .append(type)
                .append(TextDecoder.decode(byteArrayOf(), 138))
                .append(name)
                .append(StringDecoder.decode(byteArrayOf(), 177))
                .append(amount)
                .append(StringDecoder.decode(byteArrayOf(), 149))
                .append(value)
        return SpanHelper.build(byteArrayOf(), 223, builder)
    }
}
