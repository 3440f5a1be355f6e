/*
 * Holds a position and an optional MenuSection payload, compares instances by both fields, and
 * builds its string from decoded labels and the field values.
 */
package app.callback

import app.util.format.codec.BuilderDecoder
import app.util.text.codec.strings.StringDecoder

class Indexed(
    var position: Int = 100,
    var payload: MenuSection? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Indexed) return false
        if (position != other.position) return false
        if (payload != other.payload) return false
        return true
    }

    /**
     * Folds the payload hash into position with a factor of 31, so an Indexed() with position 100
     * and a null payload hashes to 100 * 31 + 0 = 3100.
     */
    override fun hashCode(): Int {
        var result = position
        result = result * 31 + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 26)).append(position)
            .append(StringDecoder.decode(byteArrayOf(), 97)).append(payload)
        return BuilderDecoder.appendAndBuild(byteArrayOf(10), 35, builder)
    }
}
