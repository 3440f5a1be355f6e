/*
 * Describes one media file as an immutable data class that can travel between Android components
 * in a Parcel. writeToParcel and the CREATOR companion must keep the same field order and
 * encodings. The nullable Long fields go through writeValue and readValue so that null survives,
 * while size uses a plain long. Two path checks classify an item by its path prefix, and toString
 * builds a labelled dump of the fields.
 */
package app.data.model

import android.os.Parcel
import android.os.Parcelable

data class MediaItem(
    val id: Long? = 0,
    val title: String? = "",
    val artist: String? = "",
    val albumId: Long? = 0,
    val path: String? = "",
    val size: Long = 0,
    val mimeType: String? = "",
    val genre: String? = "",
    val source: String? = "",
    val tag: String? = null,
    /** A picture shown in place of the file (the viewer puts one such item first). */
    val icon: String? = null
) : Parcelable {

    /**
     * Ten-argument form for callers without an icon; it forwards null as the eleventh value.
     */
    constructor(
        id: Long?, title: String?, artist: String?, albumId: Long?, path: String?, size: Long, mimeType: String?,
        genre: String?, source: String?, tag: String?
    ) : this(id, title, artist, albumId, path, size, mimeType, genre, source, tag, null)

    /**
     * False for a null path; otherwise tests path against a prefix returned by a helper call.
     */
    val isLocalPath: Boolean
        get() = path != null && path.startsWith(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 93)
        )


    /**
     * Same null handling as isLocalPath, checked against a different prefix.
     */
    val isCachedPath: Boolean
        get() = path != null && path.startsWith(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 63)
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type marker with the value, which lets a null id come back as null
        // rather than zero.
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeValue(albumId)
        parcel.writeString(path)
        // size cannot be null, so a primitive long is enough; createFromParcel must read it with
        // readLong at this same position.
        parcel.writeLong(size)
        parcel.writeString(mimeType)
        parcel.writeString(genre)
        parcel.writeString(source)
        parcel.writeString(tag)
        // icon is written last, matching the eleventh value read in createFromParcel.
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        // Returns 0 because no special content such as file descriptors is written.
        return 0
    }

    /** Reads an item back in the order that [writeToParcel] writes it. */
    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel) = MediaItem(
            parcel.readValue(Long::class.java.classLoader) as Long?, parcel.readString(), parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?, parcel.readString(), parcel.readLong(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MediaItem?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        // icon is the only field left out of this text.
        val builder = StringBuilder()
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 63)).append(id)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 114)).append(title)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 174)).append(artist)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 72)).append(albumId)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 8)).append(path)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 131)).append(size)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 143)).append(mimeType)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 117)).append(genre)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 51)).append(source)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 203)).append(tag)
        // Appends the closing text and returns the finished string
        return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo00OooO(byteArrayOf(54), 31, builder)
    }
}
