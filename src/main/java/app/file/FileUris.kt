package app.file

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.base.core.common.di.holder.AppComponentHolder
import app.protect.strings.codec.impl.StringDecoder
import java.io.File
import o0O0000O.o0Oo0OoO.o000oOoO

object FileUris {
    /**
     * Returns the part of [file] starting at the found delimiter, or an empty string if there is none.
     */
    @JvmStatic
    fun substringAfterDelimiter(file: String): String {
        val delimiter = StringDecoder.decode(byteArrayOf(), 254)
        val lastDot = o000oOoO.o0O0000O(file, delimiter, 0, false, 6)
        return if (lastDot >= 0) file.substring(lastDot) else ""
    }

    /**
     * Converts a [File] to a content URI using [FileProvider] for API 24+.
     */
    @JvmStatic
    fun toShareUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(
                    byteArrayOf(),
                    160
                ), file
            )
        } else {
            Uri.fromFile(file)
        }
    }

}
