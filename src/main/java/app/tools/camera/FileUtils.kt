package app.tools.camera

import android.content.Context
import android.os.Environment
import java.io.File

object FileUtils {
    /** The folder the camera pages save their pictures in: the app's own pictures folder, else its files folder. */
    fun getOutputDirectory(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        return dir
    }
}
