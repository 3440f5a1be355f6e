/*
 * Turns fixed byte tables into strings. Each decodeStringNN builds a fresh encoded array and
 * passes it with its own key to xorDecode, which rewrites that array in place, and then wraps the
 * result in a String. The decode functions share no state. Because the array is rebuilt on every
 * call, calling one repeatedly always gives the same result.
 */
package app.text.strings

import kotlin.experimental.xor

object StringTable {

    fun decodeString01(): String {
        val bytes = byteArrayOf(58, 84, 48, 66, 45, 68, 32, 14, 103, 9, 125, 24, 118, 2, 44, 77, 46, 90, 51, 92, 50, 28, 95, 19, 92, 15, 74, 21, 70, 31, 76, 24, 93, 16, 79, 11, 66, 3, 79, 0, 71, 20)
        // The return value is ignored because xorDecode changes this same array, and the String is
        // then built from it.
        xorDecode(bytes, 91)
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
        return String(bytes)
    }

    fun decodeString02(): String {
        val bytes = byteArrayOf(93, 43, 71, 52, 81, 50)
        xorDecode(bytes, 60)
        return String(bytes)
    }

    fun decodeString03(): String {
        val bytes = byteArrayOf(61, 83, 55, 69, 42, 67, 39, 9, 96, 14, 122, 31, 113, 5, 43, 74, 41, 93, 52, 91, 53, 27, 72, 11, 89, 28, 89, 23, 72, 7, 65, 7)
        xorDecode(bytes, 92)
        return String(bytes)
    }

    fun decodeString04(): String {
        val bytes = byteArrayOf(-96, -52, -93, -64, -85, -23, -112, -62)
        // 194 is outside the byte range, so key.toByte() keeps its low eight bits and the first
        // byte is XORed with -62.
        xorDecode(bytes, 194)
        return String(bytes)
    }

    fun decodeString05(): String {
        val bytes = byteArrayOf(106, 5, 102, 13, 55, 68, 44, 67, 52, 14, 109, 2, 119, 25, 109)
        xorDecode(bytes, 6)
        return String(bytes)
    }

    fun decodeString06(): String {
        val bytes = byteArrayOf(-3, -109, -1, -112, -13, -104, -94, -47, -71, -42, -95, -101, -8)
        xorDecode(bytes, 136)
        return String(bytes)
    }

    fun decodeString07(): String {
        val bytes =
            byteArrayOf(-66, -47, -68, -39, -29, -112, -8, -105, -32, -38, -71, -42, -93, -51, -71)
        xorDecode(bytes, 214)
        return String(bytes)
    }

    /**
     * Undoes the chained XOR in place: each byte is XORed with the one before it, the first with [key].
     */
    fun xorDecode(bytes: ByteArray, key: Int): ByteArray {
        // Runs from the last index down, so each byte is XORed with its predecessor while that
        // predecessor is still encoded; going forward would use bytes that were already decoded.
        // For example, [5, 3] with key 1 becomes [5, 6] after the loop and [4, 6] after the key
        // step.
        var i = bytes.size - 1
        while (i >= 1) {
            bytes[i] = (bytes[i] xor bytes[i - 1])
            i--
        }
        // Only the first byte uses the key. A one-byte array skips the loop entirely, and an empty
        // array makes this index throw.
        bytes[0] = (bytes[0] xor key.toByte())
        return bytes
    }

    fun decodeString08(): String {
        val bytes = byteArrayOf(-56, -66, -46, -85, -34, -80)
        xorDecode(bytes, 169)
        return String(bytes)
    }

    fun decodeString09(): String {
        val bytes = byteArrayOf(18, 77, 61, 82, 34, 87, 39, 120, 13, 126, 27, 68, 39, 75, 34, 65, 42)
        xorDecode(bytes, 80)
        return String(bytes)
    }

    fun decodeString10(): String {
        val bytes = byteArrayOf(-37, -98, -51)
        xorDecode(bytes, 154)
        return String(bytes)
    }

    fun decodeString11(): String {
        val bytes =
            byteArrayOf(-22, -124, -32, -110, -3, -108, -16, -34, -73, -39, -83, -56, -90, -46, -4, -99, -2, -118, -29, -116, -30, -52, -97, -36, -114, -53, -114, -64, -97, -48, -98)
        xorDecode(bytes, 139)
        return String(bytes)
    }

    fun decodeString12(): String {
        val bytes = byteArrayOf(66, 46, 65, 34, 73, 11, 114, 32, 19)
        xorDecode(bytes, 32)
        return String(bytes)
    }

    fun decodeString13(): String {
        val bytes = byteArrayOf(-72, -44, -69, -40, -77, -15, -120, -38, -24)
        xorDecode(bytes, 218)
        return String(bytes)
    }

    fun decodeString14(): String {
        val bytes = byteArrayOf(19, -103, 57, -47, 108, -47, 52, -112, 33, -55, 125, -40, 55, -117, 7, -17, 64, -9, 16, -72, 53, -48, 64, -50, 43, -83, 32, -56, 103, -14)
        xorDecode(bytes, 246)
        return String(bytes)
    }
}
