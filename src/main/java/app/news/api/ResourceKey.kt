/*
 * A mutable triple of group, key and value with value equality; the no-argument constructor sets
 * all three to empty strings.
 */
package app.news.api

import app.guard.builder.codec.runtime.BuilderDecoder
import app.guard.text.codec.runtime.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ResourceKey(
    var group: String, var key: String, var value: String
) {
    constructor() : this("", "", "")

    /**
     * equals and hashCode both use all three fields, so they agree. Because the fields are var,
     * changing one after the object is used as a hash key changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ResourceKey && group == other.group && key == other.key && value == other.value
    }

    override fun hashCode(): Int {
        // The hash is combined as ((group*31)+key)*31+value, and Int overflow simply wraps.
        var result = group.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        // Builds the text from decoded labels placed around the group, key and value.
        return BuilderDecoder.appendAndBuild(byteArrayOf(50), 27, StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 28))
            append(group)
            append(oOOOOoOO.oooOOo0o(byteArrayOf(), 100))
            append(key)
            append(oOOOOoOO.oooOOo0o(byteArrayOf(), 200))
            append(value)
        })
    }
}
