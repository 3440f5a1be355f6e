/*
 * Holds one picture entry with text fields and pixel size, and can be written to an Android
 * Parcel; the companion factory builds it from nullable source values, turning each null into an
 * empty string.
 */
package app.image.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(
    val id: String,
    val title: String,
    val key: String,
    val url: String,
    val type: String,
    val description: String,
    val width: Int,
    val height: Int
) : Parcelable {

    /**
     * Arguments map by position, not by name: sort becomes id, typeSort title, modelUrl key, name
     * url, hot type and likeCount description.
     */
    companion object {
        /** A camera page's item: the model's picture, titled by its name, with its use ([hot]) and like counts. */
        operator fun invoke(
            typeSort: String?, sort: String, modelUrl: String?, name: String?, hot: String, likeCount: String?,
            width: Int, height: Int
        ) = ImageItem(sort, typeSort.orEmpty(), modelUrl.orEmpty(), name.orEmpty(), hot, likeCount.orEmpty(), width, height)
    }

    /**
     * A Parcel is read back in sequence, so the reading side must take these eight values in this
     * same order and with the same types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(key)
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }
}
