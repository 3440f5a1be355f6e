package app.page.model

import android.os.Parcel
import android.os.Parcelable

data class RecycledItem(
    val id: Long,
    val path: String?,
    val types: Long?,
    val name: String?,
    val extraValue: Long?
) : Parcelable {
    val hasSpecialSuffix: Boolean
        get() = name?.endsWith(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 199)) == true

    /** The file's size in bytes: the recycle bin keeps it in [types] (see MediaExporter). */
    val size: Long? get() = types

    /** The file name shown for the entry. */
    val displayName: String?
        get() = name

    /** Whether the entry is of the recycle bin's first kind (see [hasSpecialSuffix]). */
    fun isNameValid(): Boolean = hasSpecialSuffix

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    // Items are identified by their id alone.
    override fun equals(other: Any?): Boolean = other is RecycledItem && other.id == id

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeValue(types)
        parcel.writeString(name)
        parcel.writeValue(extraValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecycledItem> = object : Parcelable.Creator<RecycledItem> {
            override fun createFromParcel(parcel: Parcel): RecycledItem {
                return RecycledItem(parcel)
            }

            override fun newArray(size: Int): Array<RecycledItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
}
