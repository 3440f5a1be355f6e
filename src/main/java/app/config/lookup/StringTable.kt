/*
 * Builds two strings by undoing a chained XOR over byte arrays, then passes more byte arrays with
 * integer keys to ByteDecoder and KeyedDecoder without keeping the results. All of this runs
 * during class initialization. The companion object stores Holder first, which starts Holder's
 * initializer, and then stores the result of initStrings in begin.
 */
package app.config.lookup

import app.text.decode.KeyedDecoder
import java.nio.charset.Charset
import runtime.charset.CharsetHolder
import support.text.codec.bytes.ByteDecoder

interface StringTable {

    object Holder {

        val stringOne: String
        val stringTwo: String

        init {
            // Undo the chained XOR encoding, then apply the first-byte key
            val bytes = byteArrayOf()
            // The loop runs from the last index down to 1, so each byte is XORed with its
            // predecessor while that predecessor is still encoded. For [a, b, c], the result is
            // c^b at index 2 and b^a at index 1. Going upward would XOR with bytes that were
            // already decoded.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed key instead.
            bytes[0] = (53 xor bytes[0].toInt()).toByte()
            // Both strings are built with this one charset.
            val charset: Charset = CharsetHolder.CHARSET
            stringOne = String(bytes, charset)
            // Same decoding steps as above, with a different key for the first byte.
            val bytes1 = byteArrayOf()
            for (i in bytes1.size - 1 downTo 1) {
                bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
            }
            bytes1[0] = (90 xor bytes1[0].toInt()).toByte()
            stringTwo = String(bytes1, charset)
            // The return values of these decode calls are not kept.
            ByteDecoder.decode(byteArrayOf(), 254)
            KeyedDecoder.decode(byteArrayOf(), 228)
            KeyedDecoder.decode(byteArrayOf(), 172)
            KeyedDecoder.decode(byteArrayOf(), 14)
            KeyedDecoder.decode(byteArrayOf(), 165)
            KeyedDecoder.decode(byteArrayOf(), 189)
            KeyedDecoder.decode(byteArrayOf(), 153)
            KeyedDecoder.decode(byteArrayOf(),
                    15)
            ByteDecoder.decode(byteArrayOf(), 155)
            ByteDecoder.decode(byteArrayOf(), 202)
            ByteDecoder.decode(byteArrayOf(), 156)
            ByteDecoder.decode(byteArrayOf(), 82)
            KeyedDecoder.decode(byteArrayOf(),
                    186)
            KeyedDecoder.decode(byteArrayOf(), 3)
            KeyedDecoder.decode(byteArrayOf(), 233)
            ByteDecoder.decode(byteArrayOf(), 43)
            ByteDecoder.decode(byteArrayOf(), 160)
            KeyedDecoder.decode(byteArrayOf(), 25)
            KeyedDecoder.decode(byteArrayOf(), 231)
            ByteDecoder.decode(byteArrayOf(), 41)
            ByteDecoder.decode(byteArrayOf(), 61)
            ByteDecoder.decode(byteArrayOf(), 136)
            KeyedDecoder.decode(byteArrayOf(), 88)
            KeyedDecoder.decode(byteArrayOf(), 41)
        }
    }

    companion object {

        /**
         * Companion properties initialize in declaration order, so Holder is initialized before
         * initStrings runs.
         */
        val holder: Holder = Holder
        val begin: Boolean = initStrings()

        /**
         * Returns true after every call, whatever the decoders return.
         */
        fun initStrings(): Boolean {
            ByteDecoder.decode(byteArrayOf(), 38)
            KeyedDecoder.decode(byteArrayOf(), 232)
            KeyedDecoder.decode(byteArrayOf(),
                    239)
            ByteDecoder.decode(byteArrayOf(), 237)
            ByteDecoder.decode(byteArrayOf(), 225)
            KeyedDecoder.decode(byteArrayOf(),
                    148)
            ByteDecoder.decode(byteArrayOf(), 22)
            KeyedDecoder.decode(byteArrayOf(),
                    248)
            KeyedDecoder.decode(byteArrayOf(), 218)
            ByteDecoder.decode(byteArrayOf(), 254)
            ByteDecoder.decode(byteArrayOf(), 168)
            KeyedDecoder.decode(byteArrayOf(), 207)
            ByteDecoder.decode(byteArrayOf(), 13)
            ByteDecoder.decode(byteArrayOf(), 16)
            ByteDecoder.decode(byteArrayOf(), 186)
            ByteDecoder.decode(byteArrayOf(), 123)
            ByteDecoder.decode(byteArrayOf(), 93)
            ByteDecoder.decode(byteArrayOf(), 41)
            KeyedDecoder.decode(byteArrayOf(), 117)
            ByteDecoder.decode(byteArrayOf(), 70)
            KeyedDecoder.decode(byteArrayOf(), 106)
            ByteDecoder.decode(byteArrayOf(), 136)
            ByteDecoder.decode(byteArrayOf(), 5)
            ByteDecoder.decode(byteArrayOf(), 251)
            return true
        }
    }

}
