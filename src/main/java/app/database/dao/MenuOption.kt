/*
 * Describes one configurable menu row: a fixed type, label and style, plus mutable texts for its
 * title, subtitle, hint, trailing part and its selected, disabled and enabled states, and a result
 * flag. A position and a description can be set afterwards through the alias property and the
 * setters. Equality and hashing cover the type, the label, the seven texts and the result flag,
 * but not the style, position or description, so rows that differ only in those compare equal.
 */
package app.database.dao

class MenuOption(
    val type: Int,
    val label: String,
    var title: CharSequence,
    var subtitle: CharSequence,
    var hint: CharSequence,
    var trailing: CharSequence,
    var selected: CharSequence,
    var disabled: CharSequence,
    var enabled: CharSequence,
    var result: Boolean = true,
    val style: Int = 0,
) {
    /**
     * Starts at -1 and can be changed directly or through selectedIndex.
     */
    var position: Int = -1
    var description: CharSequence = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 220)

    /** [position] and [description] under the names some scenes set them by. */
    var selectedIndex: Int
        get() = position
        set(value) { position = value }

    /**
     * The description is left out of equals, hashCode and toString, so setting it never changes
     * how the option compares or prints.
     */
    fun setContentDescription(text: CharSequence) { description = text }

    /** The value the scene's page shows in its title (a percentage, a count). */
    fun setDisplayValue(value: CharSequence) { title = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuOption) return false

        // Each text is compared with the equals of its own type, so a String and a different
        // CharSequence type holding the same characters may not count as equal.
        return type == other.type &&
                label == other.label &&
                title == other.title &&
                subtitle == other.subtitle &&
                hint == other.hint &&
                trailing == other.trailing &&
                selected == other.selected &&
                disabled == other.disabled &&
                enabled == other.enabled &&
                result == other.result
    }

    /**
     * The fields are the same as in equals, so equal options always hash alike. Because the hashed
     * texts are var properties, changing one after the option is stored in a hash-based collection
     * changes its hash.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + label.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + trailing.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + enabled.hashCode()
        // The flag adds 1 when true and 0 when false, so a running hash of h becomes 31*h+1 for
        // true.
        result = 31 * result + (if (this.result) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Prints the type, label, texts and result, but not the style, position or description.
        val builder = StringBuilder()
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 183)).append(type)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 63)).append(label)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 254)).append(title)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 199)).append(subtitle)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 146)).append(hint)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 38)).append(trailing)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 164)).append(selected)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 86)).append(disabled)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 178)).append(enabled)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 79)).append(result)
        return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(byteArrayOf(54), 31, builder)
    }
}
