/*
 * Carries two ints and writes them to a Parcel in field order. Equality, hashing and text are all
 * derived from the same two values.
 */
package app.image.ui

import android.os.Parcel
import android.os.Parcelable
import com.codec.builder.BuilderStringDecoder
import com.codec.bytes.ByteStringDecoder
import support.core.text.codec.TextDecoder

class RangeParcel(
        val first: Int,
        val second: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(first)
            // Anything reading this Parcel must read first and then second, in this order.
            writeInt(second)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?) = this === other ||
            other is RangeParcel &&
                this.first == other.first &&
                this.second == other.second

    /**
     * For first=2 and second=5 the hash is 2*31+5 = 67, and equal pairs always hash alike.
     */
    override fun hashCode() = first * 31 + second

    /**
     * The text is built from decoded pieces placed around first and second, then handed to
     * decodeWith.
     */
    override fun toString() = BuilderStringDecoder.decodeWith(byteArrayOf(), 234, StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 77)).append(first)
            .append(TextDecoder.decode(byteArrayOf(), 72)).append(second))
}
