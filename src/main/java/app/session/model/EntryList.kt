/*
 * Holds a mutable list of TypedEntry records and looks one up by comparing a chosen field with a
 * target string. find walks the list in order and returns the first entry whose selected field
 * equals the target, or null if none does.
 */
package app.session.model

data class EntryList(
    val entries: MutableList<TypedEntry>
) {

    fun find(target: String, field: Int): TypedEntry? {
        for (entry in entries) {
            variant(field, entry, target)?.let { return entry }
        }
        return null
    }

    /**
     * A field of 2 compares value, 1 compares type, and any other number falls back to name;
     * takeIf gives null on a mismatch, so find moves on to the next entry.
     */
    private fun variant(field: Int, lookup: TypedEntry, target: String) = when (field) {
        CODE_FIELD_VALUE -> lookup.value
        CODE_FIELD_TYPE -> lookup.type
        else -> lookup.name
    }.takeIf { it == target }

    fun matchesType(entry: TypedEntry?) =
        entry?.type == oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 232)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryList) return false
        val that: EntryList = other
        if (entries != that.entries) return false
        return true
    }

    /**
     * The hash depends only on entries, which matches what equals compares.
     */
    override fun hashCode(): Int = entries.hashCode()

    override fun toString(): String = "${oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 205)}$entries)"

    companion object {
        const val CODE_FIELD_TYPE = 1
        const val CODE_FIELD_VALUE = 2
    }
}
