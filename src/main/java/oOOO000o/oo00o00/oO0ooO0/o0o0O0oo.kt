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
        /** Room's databaseBuilder under its obfuscated name; the builder's steps are [RoomBuilder]'s. */
        @JvmStatic
        fun <T : androidx.room.RoomDatabase> oooOO00O(context: android.content.Context, klass: Class<T>, name: String) =
            RoomBuilder(androidx.room.Room.databaseBuilder(context, klass, name))
    }

    /** A Room database builder under obfuscated names: the prepackaged asset, main-thread queries, migration, build. */
    class RoomBuilder<T : androidx.room.RoomDatabase>(private val builder: androidx.room.RoomDatabase.Builder<T>) {
        var o0OOOO00: String? = null
        var oo000o00_3 = false

        fun O000O000() {
            builder.fallbackToDestructiveMigration()
        }

        fun oo00O00(): T {
            o0OOOO00?.let { builder.createFromAsset(it) }
            if (oo000o00_3) builder.allowMainThreadQueries()
            return builder.build()
        }
    }
}
