/*
 * Parcelable record of a type, name, label, mutable value and count, with value equality over all
 * five fields. Parcels carry the fields in declaration order, and EntryCreator reads them back in
 * that same order.
 */
package app.model4

import android.os.Parcel
import android.os.Parcelable
import strings.builder.SpanStyler
import strings.bytes.ByteStringDecoder
import textcodec.TextDecoder

class Entry(val type: Int, val name: String, val label: String = "", var value: String = "", var count: Int = 0) : Parcelable {

    override fun equals(other: Any?) = when (other) {
        is Entry -> type == other.type && name == other.name && label == other.label && value == other.value && count == other.count
        else -> false
    }

    /**
     * Folds the five fields in order with a multiplier of 31, and Int arithmetic wraps on
     * overflow. Because value and count are var, the hash changes if they are mutated.
     */
    override fun hashCode() = (((((type * 31 + name.hashCode()) * 31 + label.hashCode()) * 31 + value.hashCode()) * 31 + count))
    override fun describeContents() = 0
    override fun toString() = SpanStyler.finish(byteArrayOf(63), 22, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 135)).append(type).append(TextDecoder.decode(byteArrayOf(), 8)).append(name).append(ByteStringDecoder.decode(byteArrayOf(), 30)).append(label).append(ByteStringDecoder.decode(byteArrayOf(), 168)).append(value).append(ByteStringDecoder.decode(byteArrayOf(), 98)).append(count))

    /**
     * The write order must stay in step with createFromParcel: an int, three strings, then an int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Entry> = EntryCreator()
    }

    class EntryCreator : Parcelable.Creator<Entry> {
        /**
         * A null string read from the parcel makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Entry = Entry(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        override fun newArray(size: Int): Array<Entry?> = arrayOfNulls(size)
    }
}
