/*
 * A singleton whose only behavior is an init block. The block calls TextDecoder.decode and
 * StringDecoder.decode in a fixed sequence, each with an empty byte array and an integer, and
 * discards every result.
 */
package app.player.util

import app.support.strings.codec.StringDecoder
import lib.text.codec.decode.TextDecoder

/**
 * Kotlin runs an object's init block on first access to the object, once per class loader. Since
 * StringTable has no members, only a reference to StringTable itself triggers the calls.
 */
object StringTable {
    // runs the string decoders once when the object is loaded
    init {
        // No returned value is kept, so only side effects inside the two decoders, if any, can
        // matter. The calls run in the listed order, switching between the two decoders.
        TextDecoder.decode(byteArrayOf(), 7)
        TextDecoder.decode(byteArrayOf(), 248)
        TextDecoder.decode(byteArrayOf(), 82)
        StringDecoder.decode(byteArrayOf(), 194)
        TextDecoder.decode(byteArrayOf(), 116)
        StringDecoder.decode(byteArrayOf(), 157)
        StringDecoder.decode(byteArrayOf(), 21)
        TextDecoder.decode(byteArrayOf(), 228)
        StringDecoder.decode(byteArrayOf(), 231)
        TextDecoder.decode(byteArrayOf(), 73)
        StringDecoder.decode(byteArrayOf(), 115)
        StringDecoder.decode(byteArrayOf(), 74)
        TextDecoder.decode(byteArrayOf(), 9)
        StringDecoder.decode(byteArrayOf(), 135)
        TextDecoder.decode(byteArrayOf(), 110)
        StringDecoder.decode(byteArrayOf(), 184)
        StringDecoder.decode(byteArrayOf(), 83)
        TextDecoder.decode(byteArrayOf(), 197)
        TextDecoder.decode(byteArrayOf(), 165)
        TextDecoder.decode(byteArrayOf(), 19)
        StringDecoder.decode(byteArrayOf(), 141)
        TextDecoder.decode(byteArrayOf(), 106)
        StringDecoder.decode(byteArrayOf(), 41)
        TextDecoder.decode(byteArrayOf(), 86)
        TextDecoder.decode(byteArrayOf(), 138)
        StringDecoder.decode(byteArrayOf(), 249)
        TextDecoder.decode(byteArrayOf(), 78)
        TextDecoder.decode(byteArrayOf(), 204)
        StringDecoder.decode(byteArrayOf(), 3)
    }
}
