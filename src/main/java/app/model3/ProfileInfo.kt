/*
 * Holds seven string fields compared by value. Equals and hashCode both read all seven in the same
 * order, so equal profiles hash alike. toString joins each field behind a label obtained from a
 * decode call.
 */
package app.model3

import app.text.builder.runtime.BuilderCodec
import app.text.codec.runtime.keyed.TextCodec
import guard.strings.codec.runtime.StringCodec

class ProfileInfo
{
    var first = ""
    var second = ""
    var third = ""
    var fourth = ""
    var fifth = ""
    var sixth = ""
    var seventh = ""
    // Reference identity returns true at once; any other type, or any single differing field,
    // gives false.
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other is ProfileInfo)
        {
            val p = other
            return this.first == p.first &&
                this.second == p.second &&
                this.third == p.third &&
                this.fourth == p.fourth &&
                this.fifth == p.fifth &&
                this.sixth == p.sixth &&
                this.seventh == p.seventh
        }
        return false
    }

    // Folds each field's hash into the running value times 31; when every field is empty each
    // String hash is 0, so the result is 0.
    override fun hashCode(): Int
    {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        result = 31 * result + (fifth?.hashCode() ?: 0)
        result = 31 * result + (sixth?.hashCode() ?: 0)
        result = 31 * result + (seventh?.hashCode() ?: 0)
        return result
    }

    // Each label goes in front of its field in declaration order, and the assembled builder is
    // handed to BuilderCodec.finishWithKey, whose return value becomes the result.
    override fun toString(): String
    {
        // Field labels are stored encoded and decoded at runtime.
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 163)).append(first)
            .append(TextCodec.decode(byteArrayOf(), 252)).append(second)
            .append(TextCodec.decode(byteArrayOf(), 216)).append(third)
            .append(StringCodec.decode(byteArrayOf(), 183)).append(fourth)
            .append(StringCodec.decode(byteArrayOf(), 167)).append(fifth)
            .append(StringCodec.decode(byteArrayOf(), 27)).append(sixth)
            .append(StringCodec.decode(byteArrayOf(), 79)).append(seventh)
        return BuilderCodec.finishWithKey(byteArrayOf(19), 58, builder)
    }



}
