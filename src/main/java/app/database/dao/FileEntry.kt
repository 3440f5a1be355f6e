/*
 * Holds one file's display and location data as an immutable value, with equality, hashing and a
 * text form that all cover the seven constructor properties. Two entries are equal only when every
 * property matches, and equal entries always hash alike, so they can be used as map keys or
 * deduplicated in sets.
 */
package app.database.dao

import android.graphics.drawable.Drawable

class FileEntry(
    val name: String,
    val fileName: String,
    val subtitle: String,
    val date: Long,
    val icon: Drawable?,
    val size: Long,
    val filePath: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileEntry) return false

        return name == other.name &&
                fileName == other.fileName &&
                subtitle == other.subtitle &&
                date == other.date &&
                icon == other.icon &&
                size == other.size &&
                filePath == other.filePath
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + subtitle.hashCode()
        // A Long hash folds its upper and lower 32 bits together, so a date of 1L shl 32 hashes to
        // 1, the same as a date of 1.
        result = 31 * result + date.hashCode()
        // A null icon contributes 0, because Kotlin's hashCode on a nullable receiver returns 0
        // for null.
        result = 31 * result + icon.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + filePath.hashCode()
        return result
    }

    override fun toString(): String {
        // Appends each property after its own label fragment in constructor order, then returns
        // the result of the final call on the filled builder.
        val builder = StringBuilder()
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 20)).append(name)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 46)).append(fileName)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 234)).append(subtitle)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 244)).append(date)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 78)).append(icon)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 118)).append(size)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 209)).append(filePath)
        return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 207, builder)
    }
}
