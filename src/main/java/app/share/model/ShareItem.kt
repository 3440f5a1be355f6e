/*
 * Carries one share request across Android component or process boundaries as a Parcelable: its
 * text fields, image path, tags, a ShareTarget and two flags. writeToParcel and
 * CREATOR.createFromParcel must keep exactly the same field order and encodings. The cache
 * callback of ShareViews is never written, so it is null on any copy read back from a Parcel.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.callback.ValueCallback2

class ShareItem : Parcelable {

    var type = 0
    /**
     * Being transient, this field is also skipped by Java serialization and by Gson's default
     * rules, so it lives only on the original instance.
     */
    @Transient
    var cache: ValueCallback2<ShareViews>? = null

    var imagePath: String? = null
    var target: ShareTarget? = null

    var tags: MutableList<String>? = null

    var platform: String? = null
    var path: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 58)

    /**
     * The setter is private, so updatePath is the only way to change path from outside.
     */
    private set

    var description: String? = null
    var title: String? = null
    var url: String? = null

    var author: String? = null
    var summary: String? = null
    var extra: String? = null
    var enabled = false
    var pending = false

    fun updatePath(path: String) {
        this.path = path
    }

    /**
     * Prints type, description, title, url, author, tags and extra, each after a helper-built
     * label. imagePath, target, platform, path, summary and both flags are left out.
     */
    override fun toString(): String {

        return oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 251) + type +
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 116) + description +
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 251) + title +
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 120) + url +
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 61) + author +
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 165) + tags +
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 29) + extra + ")"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A marker, then the fields; the cache callback is not parcelled.
        dest.writeInt(1)
        dest.writeInt(type)
        dest.writeString(imagePath)
        // The nested Parcelable is read back with ShareTarget's class loader so that its CREATOR
        // can be found.
        dest.writeParcelable(target, flags)
        // A null list is written as length -1, which createStringArrayList turns back into null.
        dest.writeStringList(tags)
        dest.writeString(platform)
        dest.writeString(path)
        dest.writeString(description)
        dest.writeString(title)
        dest.writeString(url)
        dest.writeString(author)
        dest.writeString(summary)
        dest.writeString(extra)
        // Booleans travel as 1 or 0, and the reader treats only 1 as true; for example, enabled
        // true writes 1 and reads back as 1 == 1.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (pending) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareItem> {

            override fun createFromParcel(source: Parcel): ShareItem {

                source.readInt()
                return ShareItem().apply {
                    type = source.readInt()
                    imagePath = source.readString()
                    target = source.readParcelable(ShareTarget::class.java.classLoader)
                    tags = source.createStringArrayList()
                    platform = source.readString()
                    // path is non-null, so a null string read here becomes an empty string.
                    path = source.readString().orEmpty()
                    description = source.readString()
                    title = source.readString()
                    url = source.readString()
                    author = source.readString()
                    summary = source.readString()
                    extra = source.readString()
                    enabled = source.readInt() == 1
                    pending = source.readInt() == 1
                }
            }

            override fun newArray(size: Int): Array<ShareItem?> {

                val array = arrayOfNulls<ShareItem>(size)
                return array
            }
        }
    }
}
