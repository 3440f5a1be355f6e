/*
 * Holds a fixed table of decoded string pairs and resolves keys against it.
 */
package app.cache.core.strings.lookup

import java.util.HashMap

import app.security.strings.codec.bytes.ByteStringDecoder
import guard.runtime.codec.text.TextDecoder

internal object StringMap {
    /**
     * Keys and values are decoded once, on first access to the object. If two keys decode to the
     * same string, the later pair's value is kept.
     */
    val lookupTable: HashMap<String, String> = hashMapOf(
        TextDecoder.decode(byteArrayOf(), 0xE7) to
            ByteStringDecoder.decode(byteArrayOf(), 0x9E),
        TextDecoder.decode(byteArrayOf(), 0x21) to
            ByteStringDecoder.decode(byteArrayOf(), 0xFE),
        TextDecoder.decode(byteArrayOf(), 0x80) to
            ByteStringDecoder.decode(byteArrayOf(), 0x8C),
        TextDecoder.decode(byteArrayOf(), 0x91) to
            TextDecoder.decode(byteArrayOf(), 0xCD)
    )

    /**
     * An unknown key falls back to itself, so lookup never returns null.
     */
    fun lookup(key: String): String = lookupTable[key] ?: key
}
