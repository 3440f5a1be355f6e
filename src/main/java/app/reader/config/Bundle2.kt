/*
 * Maps a string key to a string value through a hash-code switch. decode hashes the key, and the
 * matching branch builds the expected key with StringDecoder or TextDecoder and compares it. If
 * they are equal, unchain rebuilds the value from a byte array, an end index and a seed. Nothing
 * is cached, so every lookup runs the decoders again, and all state other than the init block's
 * one-time work is local to each call.
 */
package app.reader.config

import app.shared.strings.codec.bytes.StringDecoder
import lib.text.codec.strings.TextDecoder

/**
 * A Kotlin object is initialised lazily on first access, so the init block runs once, on the
 * thread that first touches Bundle2, before any decode call proceeds. If a call in it throws, the
 * class is marked as failed and every later use of Bundle2 throws too.
 */
object Bundle2 {
    init {
        // The decoders are run once when the object loads; the results are not kept.
        StringDecoder.decodeString(byteArrayOf(), 129)
        StringDecoder.decodeString(byteArrayOf(), 55)
        StringDecoder.decodeString(byteArrayOf(), 128)
        // The calls are evaluated strictly in source order, so one that throws skips those after
        // it and fails object initialisation.
        TextDecoder.decodeString(byteArrayOf(29), 117)
        TextDecoder.decodeString(byteArrayOf(-121), 238)
        StringDecoder.decodeString(byteArrayOf(), 135)
        TextDecoder.decodeString(byteArrayOf(-51), 166)
        TextDecoder.decodeString(byteArrayOf(-119), 229)
        TextDecoder.decodeString(byteArrayOf(32), 77)
        StringDecoder.decodeString(byteArrayOf(), 24)
        StringDecoder.decodeString(byteArrayOf(), 40)
        StringDecoder.decodeString(byteArrayOf(), 230)
        StringDecoder.decodeString(byteArrayOf(), 248)
        StringDecoder.decodeString(byteArrayOf(), 128)
        TextDecoder.decodeString(byteArrayOf(-31), 146)
        StringDecoder.decodeString(byteArrayOf(), 16)
        TextDecoder.decodeString(byteArrayOf(73), 60)
        TextDecoder.decodeString(byteArrayOf(113), 7)
        TextDecoder.decodeString(byteArrayOf(-90), 209)
        TextDecoder.decodeString(byteArrayOf(17), 105)
        StringDecoder.decodeString(byteArrayOf(), 19)
        TextDecoder.decodeString(byteArrayOf(38), 92)
        TextDecoder.decodeString(byteArrayOf(), 82)
        StringDecoder.decodeString(byteArrayOf(), 219)
        TextDecoder.decodeString(byteArrayOf(73, 120), 42)
        StringDecoder.decodeString(byteArrayOf(), 246)
        StringDecoder.decodeString(byteArrayOf(), 238)
        TextDecoder.decodeString(byteArrayOf(), 158)
        TextDecoder.decodeString(byteArrayOf(-55, -8), 174)
        TextDecoder.decodeString(byteArrayOf(), 67)
        TextDecoder.decodeString(byteArrayOf(), 13)
        StringDecoder.decodeString(byteArrayOf(), 220)
        TextDecoder.decodeString(byteArrayOf(-49, -3), 174)
        StringDecoder.decodeString(byteArrayOf(), 139)
        TextDecoder.decodeString(byteArrayOf(-55, -5), 171)
        TextDecoder.decodeString(byteArrayOf(4, 54), 103)
        StringDecoder.decodeString(byteArrayOf(), 16)
        TextDecoder.decodeString(byteArrayOf(), 213)
        TextDecoder.decodeString(byteArrayOf(), 143)
        StringDecoder.decodeString(byteArrayOf(), 224)
        TextDecoder.decodeString(byteArrayOf(), 76)
        StringDecoder.decodeString(byteArrayOf(), 94)
        StringDecoder.decodeString(byteArrayOf(), 125)
        TextDecoder.decodeString(byteArrayOf(72, 127), 41)
        StringDecoder.decodeString(byteArrayOf(), 134)
        StringDecoder.decodeString(byteArrayOf(), 185)
    }

    /**
     * Returns the value for key, or null when nothing matches. A result needs two checks: the hash
     * must equal a case label, and the key must equal the string that branch decodes. A different
     * key that only shares the hash therefore gets null rather than another entry's value.
     */
    fun decode(key: String): String? {
        // The key's hash code picks the entry; the decoded key must then match exactly.
        when (key.hashCode()) {
            // Every case label is distinct, so branch order does not matter and at most one branch
            // is tried. A new entry needs a label equal to its key's hashCode(), or it can never
            // be reached.
            3087 -> if (key == StringDecoder.decodeString(byteArrayOf(), 22)) return unchain(byteArrayOf(), 7, 173)
            3088 -> if (key == TextDecoder.decodeString(byteArrayOf(-49, -3), 173)) return unchain(byteArrayOf(), 4, 91)
            3118 -> if (key == TextDecoder.decodeString(byteArrayOf(-121, -74), 228)) return unchain(byteArrayOf(), 11, 70)
            3119 -> if (key == TextDecoder.decodeString(byteArrayOf(-105, -91), 244)) return unchain(byteArrayOf(), 3, 197)
            3149 -> if (key == StringDecoder.decodeString(byteArrayOf(), 209)) return unchain(byteArrayOf(), 7, 212)
            3150 -> if (key == StringDecoder.decodeString(byteArrayOf(), 126)) return unchain(byteArrayOf(), 3, 89)
            3180 -> if (key == StringDecoder.decodeString(byteArrayOf(), 129)) return unchain(byteArrayOf(), 6, 222)
            3181 -> if (key == TextDecoder.decodeString(byteArrayOf(), 136)) return unchain(byteArrayOf(), 3, 189)
            3211 -> if (key == TextDecoder.decodeString(byteArrayOf(-106, -89), 240)) return unchain(byteArrayOf(), 14, 22)
            3212 -> if (key == TextDecoder.decodeString(byteArrayOf(-41, -27), 177)) return unchain(byteArrayOf(), 4, 171)
            3242 -> if (key == StringDecoder.decodeString(byteArrayOf(), 88)) return unchain(byteArrayOf(), 11, 157)
            3243 -> if (key == StringDecoder.decodeString(byteArrayOf(), 233)) return unchain(byteArrayOf(), 3, 187)
            3273 -> if (key == TextDecoder.decodeString(byteArrayOf(), 20)) return unchain(byteArrayOf(), 13, 12)
            3304 -> if (key == TextDecoder.decodeString(byteArrayOf(), 30)) return unchain(byteArrayOf(), 14, 136)
            3335 -> if (key == TextDecoder.decodeString(byteArrayOf(-125, -78), 233)) return unchain(byteArrayOf(), 9, 74)
            3366 -> if (key == StringDecoder.decodeString(byteArrayOf(), 70)) return unchain(byteArrayOf(), 4, 226)
            3397 -> if (key == StringDecoder.decodeString(byteArrayOf(), 88)) return unchain(byteArrayOf(), 2, 135)
            3428 -> if (key == StringDecoder.decodeString(byteArrayOf(), 224)) return unchain(byteArrayOf(), 6, 239)
            // For a one-character key, String.hashCode() is its character code, so such a key with
            // code 101 is compared only in this branch.
            101 -> if (key == StringDecoder.decodeString(byteArrayOf(), 136)) return unchain(byteArrayOf(), 8, 214)
            102 -> if (key == StringDecoder.decodeString(byteArrayOf(), 248)) return unchain(byteArrayOf(), 11, 10)
            103 -> if (key == TextDecoder.decodeString(byteArrayOf(42), 77)) return unchain(byteArrayOf(), 13, 51)
            104 -> if (key == StringDecoder.decodeString(byteArrayOf(), 19)) return unchain(byteArrayOf(), 8, 89)
            105 -> if (key == TextDecoder.decodeString(byteArrayOf(19), 122)) return unchain(byteArrayOf(), 10, 47)
            106 -> if (key == TextDecoder.decodeString(byteArrayOf(3), 105)) return unchain(byteArrayOf(), 8, 232)
            107 -> if (key == StringDecoder.decodeString(byteArrayOf(), 150)) return unchain(byteArrayOf(), 12, 146)
            108 -> if (key == StringDecoder.decodeString(byteArrayOf(), 153)) return unchain(byteArrayOf(), 13, 182)
            109 -> if (key == TextDecoder.decodeString(byteArrayOf(119), 26)) return unchain(byteArrayOf(), 13, 52)
            110 -> if (key == TextDecoder.decodeString(byteArrayOf(-110), 252)) return unchain(byteArrayOf(), 8, 72)
            111 -> if (key == TextDecoder.decodeString(byteArrayOf(-52), 163)) return unchain(byteArrayOf(), 12, 146)
            112 -> if (key == StringDecoder.decodeString(byteArrayOf(), 248)) return unchain(byteArrayOf(), 12, 171)
            113 -> if (key == TextDecoder.decodeString(byteArrayOf(-84), 221)) return unchain(byteArrayOf(), 10, 78)
            114 -> if (key == StringDecoder.decodeString(byteArrayOf(), 95)) return unchain(byteArrayOf(), 14, 126)
            115 -> if (key == StringDecoder.decodeString(byteArrayOf(), 37)) return unchain(byteArrayOf(), 11, 70)
            116 -> if (key == TextDecoder.decodeString(byteArrayOf(83), 39)) return unchain(byteArrayOf(), 10, 198)
            117 -> if (key == TextDecoder.decodeString(byteArrayOf(-45), 166)) return unchain(byteArrayOf(), 8, 89)
            118 -> if (key == TextDecoder.decodeString(byteArrayOf(-109), 229)) return unchain(byteArrayOf(), 11, 157)
            119 -> if (key == StringDecoder.decodeString(byteArrayOf(), 36)) return unchain(byteArrayOf(), 13, 217)
            120 -> if (key == TextDecoder.decodeString(byteArrayOf(-84), 212)) return unchain(byteArrayOf(), 6, 206)
            121 -> if (key == TextDecoder.decodeString(byteArrayOf(-91), 220)) return unchain(byteArrayOf(), 9, 49)
            122 -> if (key == TextDecoder.decodeString(byteArrayOf(23), 109)) return unchain(byteArrayOf(), 11, 121)
            // Each branch passes a fresh array literal to unchain, so the in-place rewrite there
            // never changes data seen by another lookup.
            3056 -> if (key == StringDecoder.decodeString(byteArrayOf(), 160)) return unchain(byteArrayOf(), 9, 84)
            3057 -> if (key == StringDecoder.decodeString(byteArrayOf(), 47)) return unchain(byteArrayOf(), 3, 174)
            3058 -> if (key == TextDecoder.decodeString(byteArrayOf(-56, -5), 169)) return unchain(byteArrayOf(), 3, 229)
            3059 -> if (key == TextDecoder.decodeString(byteArrayOf(-120, -68), 233)) return unchain(byteArrayOf(), 5, 181)
            3060 -> if (key == TextDecoder.decodeString(byteArrayOf(), 86)) return unchain(byteArrayOf(), 4, 20)
            3061 -> if (key == TextDecoder.decodeString(byteArrayOf(), 137)) return unchain(byteArrayOf(), 5, 189)
            3062 -> if (key == StringDecoder.decodeString(byteArrayOf(), 37)) return unchain(byteArrayOf(), 5, 146)
            3063 -> if (key == TextDecoder.decodeString(byteArrayOf(), 202)) return unchain(byteArrayOf(), 6, 3)
            3064 -> if (key == TextDecoder.decodeString(byteArrayOf(), 12)) return unchain(byteArrayOf(), 8, 211)
        }
        // Reached when no label equals key.hashCode(), or when the hash matched but the equality
        // test failed; when has no fall-through, so a failed comparison is not retried elsewhere.
        return null
    }

    // Undoes the chained XOR in place: from the last index down, each byte is XORed with
    // its predecessor, then the first byte with the seed; the result is read as UTF-8.
    private fun unchain(bytes: ByteArray, last: Int, seed: Int): String {
        // last must be below bytes.size and bytes must hold at least one byte, or indexing throws
        // ArrayIndexOutOfBoundsException; bytes after index last are left unchanged.
        var index = last
        while (index >= 1) {
            // Walking downward matters: bytes[index - 1] is still in its stored form here, since
            // it is rewritten only on the next step. With stored bytes [5, 3], last 1 and seed 6,
            // index 1 becomes 3 xor 5 = 6, then the first byte becomes 6 xor 5 = 3, giving [3, 6].
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        // toByte keeps only the low 8 bits, so a seed of 300 acts like 44; with last 0 the loop is
        // skipped and only this step runs.
        bytes[0] = (seed xor bytes[0].toInt()).toByte()
        // The caller's array now holds the restored bytes; malformed UTF-8 sequences become U+FFFD
        // instead of raising an error.
        return String(bytes, Charsets.UTF_8)
    }
}
