/*
 * Wraps an integer status code with an optional message and value. Code 0 alone counts as success,
 * and instances compare by all three fields.
 */
package app.callback

import app.util.text.codec.strings.StringDecoder
import lib.text.codec.strings.TextDecoder

class Result<T>(
    var code: Int,
    var message: String? = null,
    var value: T? = null
) {
    val data: T? get() = value

    fun isSuccess(): Boolean {
        return code == 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are not checked, so Result<String>(1) and Result<Int>(1), both with a
        // null message and a null value, compare equal.
        if (other !is Result<*>) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 6) + code +
                TextDecoder.decode(byteArrayOf(), 87) + message +
                StringDecoder.decode(byteArrayOf(), 248) + value + ")"
    }

    companion object
}
