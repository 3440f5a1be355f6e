/*
 * Holds one picked or captured picture with its name, path and image type. equals, hashCode and
 * toString cover the same four fields, and EntryType maps further names onto the image types.
 */
package app.image.model

import android.graphics.Bitmap
import app.camera.image.picker.ImageType

class ImageEntry(
    val name: String?,
    val thumbnail: Bitmap?,
    val path: String?,
    val type: ImageType
) {
    /** The picture itself, under the name the result items read. */
    val bitmap: Bitmap? get() = thumbnail

    /** The magic-camera modes under the names the result items use. */
    object EntryType {
        @JvmField val AGE_RESTORE = ImageType.CAMERA
        @JvmField val TT = ImageType.PICTURE
        @JvmField val CARTOON = ImageType.SELECT_IMAGE
        @JvmField val GENDER = ImageType.SELECT_AUDIO
    }

    /**
     * Entries are equal when all four fields match, and a null name, bitmap or path matches only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageEntry) return false
        return name == other.name
                && thumbnail == other.thumbnail
                && path == other.path
                && type == other.type
    }

    /**
     * Mixes the same fields in the order equals uses, with nulls counting as 0, so equal entries
     * hash alike; with name, thumbnail and path all null, the result is just type.hashCode().
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * The builder holding all four labelled fields is passed to a helper, and that helper's result
     * is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 116))
            .append(name)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 247)).append(thumbnail)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)).append(path)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 151)).append(type)
        return oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(byteArrayOf(), 173, builder)
    }
}
