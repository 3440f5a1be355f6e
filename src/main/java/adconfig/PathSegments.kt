/*
 * Keeps two leading strings, a list of segments and a name, and on first need derives from them a
 * key-to-pair map, an ordered key list and one joined path. equals, hashCode, toMap and valueAt
 * each call ensureParsed first, so callers need not do so. Identity rests only on the joined path.
 */
package adconfig

import java.io.Serializable

class PathSegments(
    first: String,
    second: String,
    slotPath: List<String>,
    slotName: String
) : Serializable {

    val firstSegment: String

    val secondSegment: String

    val lastSegment: String

    val segments: List<String>

    /**
     * These are derived caches, and an empty map or an empty path counts as not yet built.
     */
    @Transient var entriesByKey: Map<String, KeyValue>? = emptyMap()
    @Transient var keys: MutableList<String> = ArrayList()
    @Transient var joinedPath: String = ""

    init {
        this.firstSegment  = first
        this.secondSegment = second
        this.segments      = slotPath
        this.lastSegment   = slotName
    }

    fun ensureParsed() {
        // With an empty segment list nothing is parsed, so the key list stays empty and valueAt
        // returns "".
        if (segments.isNotEmpty() && entriesByKey?.isNotEmpty() != true) {
            val byKey = HashMap<String, KeyValue>()
            keys.clear()
            for (segment in segments) {
                // Empty text or no parts gives two empty strings, one part gives a key with an
                // empty value, and more parts use only the first two.
                val kv = if (!segment.isNullOrEmpty()) {
                    val parts = segment.split(*arrayOf<String>())
                    when {
                        parts.isEmpty() -> KeyValue("", "")
                        parts.size == 1 -> KeyValue(parts[0], "")
                        else            -> KeyValue(parts[0], parts[1])
                    }
                } else {
                    KeyValue("", "")
                }
                // A repeated key keeps the last pair in the map but appears once per occurrence in
                // keys, so either index returns the later value.
                byKey[kv.key] = kv
                keys.add(kv.key)
            }
            entriesByKey = byKey
        }

        // The path is built once: the head strings (with the name trimmed) joined by one
        // separator, then "/", then the segments joined by their own separator.
        if (joinedPath.isNullOrEmpty()) {
            val lastTrimmed = lastSegment.trim()
            val base = segments.joinToString(
                separator = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 234),
                transform = { it }
            )
            val head = arrayOf(firstSegment, secondSegment, lastTrimmed)
                .joinToString(
                    separator = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 235),
                    transform = { it }
                )
            joinedPath = "$head/$base"
        }
    }

    /** Deserialising builds the segments anew, so their unkept fields start empty again. */
    private fun readResolve(): Any = PathSegments(firstSegment, secondSegment, segments, lastSegment)

    /** Works out the keys and the joined path again if they are not there (as after deserialising). */
    fun refresh() = ensureParsed()

    /**
     * This needs the exact same class and parses both sides so that their joined paths exist
     * before comparing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != PathSegments::class.java) return false
        val o = other as PathSegments
        ensureParsed()
        o.ensureParsed()
        return joinedPath == o.joinedPath
    }

    override fun hashCode(): Int {
        ensureParsed()
        return joinedPath.hashCode() * 31
    }

    fun toMap(): Map<String, String> {
        ensureParsed()
        return mapOf(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 81) to joinedPath)
    }

    /**
     * The index counts from 1, so valueAt(1) reads keys[0], and 0 or any index past the end gives
     * "".
     */
    fun valueAt(index: Int): String {
        ensureParsed()
        val key = keys.getOrNull(index - 1) ?: ""
        ensureParsed()
        if (key.isEmpty()) return ""
        return entriesByKey?.get(key)?.value.orEmpty()
    }

    /**
     * Pairs compare by key and then by value, and they hash both the same way.
     */
    class KeyValue(val key: String, val value: String) {
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is KeyValue -> false
                key != other.key -> false
                else -> value == other.value
            }
        }

        override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 48)).append(key)
                .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75))
                .append(value)
            // This returns what the call makes of the builder, not the builder's own text.
            return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(byteArrayOf(-128), 169, builder)
        }
    }
}
