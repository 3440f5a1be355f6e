package oOOO000o.oo00o00.oO0ooO0

import androidx.core.net.toFile
import androidx.lifecycle.viewModelScope
import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object o0o0O0oo {
    fun oooOOo0o(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)

    object oOOOOoOO {
        @JvmStatic
        fun oooOOo0o(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)

        /** The view model's own coroutine scope (cancelled when it is cleared). */
        @JvmStatic
        fun o00OO0oO(model: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope =
            model.viewModelScope
        /** Room's CursorUtil.getColumnIndexOrThrow under its obfuscated name. */
        @JvmStatic
        fun O00000O(cursor: android.database.Cursor, name: String): Int =
            androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name)
        /** androidx.core.net's Uri.toFile under its obfuscated name. */
        @JvmStatic
        fun o00o0oo0(uri: android.net.Uri): java.io.File = uri.toFile()
    }
}
