/*
 * Immutable name, type and value triple that EntryList searches by field. equals and hashCode both
 * use all three fields, so entries that are equal also hash alike.
 */
package app.session.model

data class TypedEntry(
    val name: String,
    val type: String,
    val value: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedEntry) return false
        val that: TypedEntry =
            other
        if (name != that.name) return false
        if (type != that.type) return false
        if (value != that.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Hash mixing with a multiplier of 31: take name's hash, multiply it by 31 and add type's
        // hash, then multiply by 31 again and add value's hash.
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "${oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)}$name${oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 7)}$type${oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(
            byteArrayOf(),
            155
        )}$value)"
    }
}
