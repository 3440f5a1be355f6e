/*
 * Wraps one string, and its equality and hash are those of the string alone, so two instances with
 * the same value act as one key.
 */
package app.router.core.tooltip

import core.text.codec.internal.StringCipher

class Path2(val value: String) {

    override fun toString(): String {
        return StringCipher.decrypt(byteArrayOf(), 236) + (value + ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Path2) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
