/*
 * Builds the absolute path of a fixed-name folder under the app's external pictures directory,
 * using the shared app context; the init block runs once, when the object is first used.
 */
package app.databinding

import android.os.Environment
import app.base.core.common.framework.holder.AppComponentHolder
import java.io.File

object PictureDirectory {
    init {
        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 46)
        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 236)
        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 125)
        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 21)
    }

    fun getPicturesPath(): String {
        val externalFilesDir =
            AppComponentHolder.baseAppComponent.context().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // With a null storage directory, the child name is resolved alone against the working
        // directory; the folder is not created on disk.
        val file = File(
            externalFilesDir?.absolutePath,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 218)
        )
        return file.absolutePath
    }
}
