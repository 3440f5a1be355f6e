/*
 * Base for parameter maps. It holds a fixed, ordered set of default pairs built at construction, a
 * mutable map that callers fill, and a lookup that reads the mutable map with a fallback.
 */
package adconfig

import app.util.strings.codec.core.StringDecoder
import strings.runtime.decode.text.TextDecoder

abstract class ParamMap {
    /**
     * linkedMapOf keeps insertion order. When two pairs share a key, the later value replaces the
     * earlier one, and the key keeps its first position.
     */
    @JvmField
    val orderedParams: LinkedHashMap<String, String> = linkedMapOf(
        TextDecoder.decode(byteArrayOf(), 34) to StringDecoder.decode(byteArrayOf(), 244),
        TextDecoder.decode(byteArrayOf(), 49) to TextDecoder.decode(byteArrayOf(), 89),
        TextDecoder.decode(byteArrayOf(), 49) to TextDecoder.decode(byteArrayOf(), 8),
        StringDecoder.decode(byteArrayOf(), 55) to TextDecoder.decode(byteArrayOf(), 143)
    )

    @JvmField
    val params: HashMap<String, String> = hashMapOf()

    /**
     * keys is a copy taken once during construction. It must be declared after orderedParams, and
     * it does not follow later changes to that map.
     */
    @JvmField
    val keys: List<String> = this.orderedParams.keys.toList()

    /** Returns the stored value for [key], or a default when it is missing or empty. */
    fun getParam(key: String): String {
        // Only params is read here, never orderedParams. A value of " " is non-empty, so it is
        // returned as is.
        return params[key]?.takeIf { it.isNotEmpty() } ?: StringDecoder.decode(byteArrayOf(), 9)
    }
}
