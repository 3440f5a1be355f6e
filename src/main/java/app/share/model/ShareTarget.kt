/*
 * Immutable key/value pair that can travel in a Parcel, as ShareItem does with its target field.
 * Equality and hash use both strings, so two targets with the same key but different values are
 * distinct.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable

class ShareTarget(val key: String, val value: String) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is ShareTarget) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {

        // The hash combines both fields, which keeps it consistent with equals; for example, key
        // hash 2 and value hash 5 give 2*31+5 = 67.
        return key.hashCode() * 31 + value.hashCode()
    }

    override fun toString(): String {

        return oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 152) + key +
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 204) + value + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The key is written first, then the value, and the creator reads them back in that order.
        dest.writeString(key)
        dest.writeString(value)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareTarget> {

            override fun createFromParcel(source: Parcel): ShareTarget {

                return ShareTarget(
                    source.readString() as String,
                    source.readString() as String
                )
            }

            override fun newArray(size: Int): Array<ShareTarget?> {

                return arrayOfNulls(size)
            }
        }
    }
}
