/*
 * Groups a list of task items under a title and subtitle as an immutable value whose equality,
 * hashing and text form cover all three properties. The list may be null, and a null list equals
 * only another null list.
 */
package app.database.dao

class Section(
    val title: String,
    val subtitle: String,
    val items: List<TaskItem>?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Section) return false

        // Lists compare element by element, in order, using each item's equals.
        return title == other.title &&
                subtitle == other.subtitle &&
                items == other.items
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        // A null list adds 0, while a non-null list hashes from its elements in order, so equal
        // element sequences give equal hashes.
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 226)).append(title)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 12)).append(subtitle)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 85)).append(items)
        return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 20, builder)
    }
}
