package app.callback

import android.graphics.drawable.Drawable
import app.util.text.codec.strings.StringCipher
import textcodec.runtime.decode.core.StringDecoder

data class MenuItem(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var id: Long = 0L,
    var label: Label? = null,
    var options: MutableList<MediaInfo>? = null,
    var sortOrder: Int = -1
) {
    /** The files of the group under the name the scenes read them. */
    val items: MutableList<MediaInfo>? get() = options

    // Leaves out icon, label and sortOrder; options are given by count only.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 91)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 93)).append(title)
            .append(StringCipher.decode(byteArrayOf(), 120)).append(subtitle)
            .append(StringCipher.decode(byteArrayOf(), 193)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 131))
        return builder.append(options?.size).toString()
    }
}
