/*
 * Parcelable list of Entry values with a timestamp, and equality and hash cover both. The parcel
 * holds the entry count, then each Entry in its own layout, then the timestamp, and
 * EntryListCreator reads that same sequence.
 */
package app.model4

import android.os.Parcel
import android.os.Parcelable
import strings.builder.SpanStyler
import strings.bytes.ByteStringDecoder
import textcodec.TextDecoder

class EntryList(val entries: List<Entry>, val timestamp: Long) : Parcelable {

    override fun equals(other: Any?) = when (other) {
        is EntryList -> entries == other.entries && timestamp == other.timestamp
        else -> false
    }

    override fun hashCode() = (entries.hashCode() * 31) + timestamp.hashCode()

    override fun toString() = SpanStyler.complete(byteArrayOf(), 242, StringBuilder().append(TextDecoder.decode(byteArrayOf(), 154)).append(entries).append(ByteStringDecoder.decode(byteArrayOf(), 247)).append(timestamp))

    override fun describeContents() = 0

    /**
     * The count written first tells the reader how many Entry records to consume before the
     * trailing long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entries.size)
        entries.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeLong(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntryList> = EntryListCreator()
    }

    class EntryListCreator : Parcelable.Creator<EntryList> {
        override fun createFromParcel(parcel: Parcel): EntryList {
            val size = parcel.readInt()
            // Capacity comes from the count read first; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            val entries = ArrayList<Entry>(size)
            repeat(size) {
                entries.add(Entry.CREATOR.createFromParcel(parcel))
            }
            return EntryList(entries, parcel.readLong())
        }

        override fun newArray(size: Int): Array<EntryList?> = arrayOfNulls(size)
    }
}
