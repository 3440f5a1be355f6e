/*
 * Turns bitmaps into full-quality JPEG data, either as Base64 text or as an image saved to shared
 * storage. saveToGallery hands off to saveToGallery2, which builds a time-stamped file name and
 * picks a relative folder from RomChecker.isRomMatch() and the subfolders that exist under DCIM.
 * It then creates that directory and writes on the IO dispatcher. Below Android Q it writes the
 * file directly and broadcasts its Uri; from Q on it inserts a MediaStore row and streams the JPEG
 * into the returned Uri.
 */
package app.camera.imageutil

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.device.rom.util.RomChecker
import app.strings.decode.core.impl.StringDecoder
import app.strings.span.core.SpanHelper
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

object ImageUtils {

    /** Base64 编码 */
    fun encodeToBase64(bitmap: Bitmap?): String {
        // A null bitmap compresses nothing, so the result is the Base64 text of an empty array;
        // Base64.DEFAULT also wraps long output with line breaks.
        ByteArrayOutputStream().use { outputStream ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        }
    }

    /**
     * Gives exactly the result of saveToGallery2, so callers may use either name.
     */
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean = saveToGallery2(context, bitmap)

    /** 保存 Bitmap 到相册，包含 Android 版本适配 */
    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {
        // The name is built by SpanHelper.appendDecoded from a decoded string followed by the
        // current time in milliseconds, so each call in a new millisecond gets a new name.
        val fileName = SpanHelper.appendDecoded(
            byteArrayOf(), 196,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 45)).append(System.currentTimeMillis())
        )
        // The path is relative to the external storage root: under Pictures when
        // RomChecker.isRomMatch() is true, otherwise under DCIM plus a chosen folder.
        val relativePath = when {
            RomChecker.isRomMatch() -> SpanHelper.appendDecoded(
                byteArrayOf(), 49,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
            else -> {
                val baseDir = File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
                val folder = when {
                    // The first existing subfolder wins; if DCIM is missing or neither subfolder
                    // exists, the folder is DCIM itself, giving "DCIM/DCIM".
                    baseDir.exists() && File(baseDir, StringDecoder.decode(byteArrayOf(), 7)).exists() ->
                        StringDecoder.decode(byteArrayOf(), 175)
                    baseDir.exists() && File(baseDir, StringDecoder.decode(byteArrayOf(), 99)).exists() ->
                        oOOOOoOO.oooOOo0o(byteArrayOf(), 223)
                    else -> Environment.DIRECTORY_DCIM
                }
                Environment.DIRECTORY_DCIM + File.separator + folder
            }
        }
        // The directory is made before the version check, but its File is written to directly only
        // below Android Q.
        val savePath = File(Environment.getExternalStorageDirectory().absolutePath, relativePath)
        if (!savePath.exists()) {
            savePath.mkdirs()
        }
        val file = File(savePath, fileName)
        Logger.logger().log(StringDecoder.decode(byteArrayOf(), 126) + file)
        // Compressing and writing block, so they run on Dispatchers.IO and the caller suspends
        // until done.
        return withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Logger.logger().log(oOOOOoOO.oooOOo0o(byteArrayOf(), 25) + file)
                file.outputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                }
                context.sendBroadcast(Intent(oOOOOoOO.oooOOo0o(byteArrayOf(), 174), Uri.fromFile(file)))
                // Reports success once the stream closes without an exception.
                true
            } else {
                // Five decoded key/value pairs describe the new row, with fileName as one of the
                // values.
                val contentValues = ContentValues().apply {
                    put(oOOOOoOO.oooOOo0o(byteArrayOf(), 141), StringDecoder.decode(byteArrayOf(), 202))
                    put(oOOOOoOO.oooOOo0o(byteArrayOf(), 218), fileName)
                    put(StringDecoder.decode(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 108))
                    put(oOOOOoOO.oooOOo0o(byteArrayOf(), 190), oOOOOoOO.oooOOo0o(byteArrayOf(), 35))
                    put(StringDecoder.decode(byteArrayOf(), 3), oOOOOoOO.oooOOo0o(byteArrayOf(), 205))
                }
                // insert can return null; then nothing is written and the result is false.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                uri?.let {
                    // A null output stream makes the !! inside use throw NullPointerException
                    // rather than return false.
                    context.contentResolver.openOutputStream(it).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream!!)
                    }
                    true
                } ?: false
            }
        }
    }
}
