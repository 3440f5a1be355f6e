/*
 * Pairs a value with the AdEvent that owns it and a name, and gives it value equality over all
 * three.
 */
package app.router.core.tooltip

import app.session.model.AdEvent
import app.util.strings.codec.internal.StringDecoder
import core.text.codec.internal.StringCipher

class Binding<T>(val value: T, val owner: AdEvent, val name: String) {
    override fun toString(): String {
        return StringBuilder()
            .append(StringCipher.decrypt(byteArrayOf(), 181))
            .append(value)
            .append(StringCipher.decrypt(byteArrayOf(), 111))
            .append(owner)
            .append(StringDecoder.decode(byteArrayOf(), 189))
            .toString() + (name + ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Binding<*>) return false

        // Value, then owner, then name are compared with their own equals, and the first mismatch
        // returns false.
        if (value != other.value) return false
        if (owner != other.owner) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash from value, then folds in owner and name with the multiplier 31.
        var result = value.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

}
