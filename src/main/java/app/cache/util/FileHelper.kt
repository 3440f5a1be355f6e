/*
 * Writes a string to a path as UTF-8 and reads a path back into a string. Both methods first pass
 * the path to CacheKeyProvider.info, return false or null on an empty path, print any exception,
 * and close their stream in a finally block. Reading first decides whether the file exists: the
 * plain file, then PathResolver.toFile, then on Android 10 and later an open through the content
 * resolver. After that it still opens the original path with FileInputStream.
 */
package app.cache.util

import android.os.Build
import androidx.core.net.toUri
import app.text.codec.core.impl.StringDecoder
import strcodec.runtime.decode.core.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileHelper {

    init {
        // Decoded once when the object is loaded; the result is not used
        StringDecoder.decode(byteArrayOf(), 229)
    }
    
    @JvmStatic
    fun writeTextFile(path: String, content: String): Boolean {
        val scenes = CacheKeyProvider
        scenes.info(
            TextDecoder.decode(byteArrayOf(), 120), StringDecoder.decode(byteArrayOf(), 128) + path
        )

        // An empty path stops here, before any File is built: "" has a count of 0 and returns
        // false.
        if (path.count() == 0) {
            scenes.debug(
                TextDecoder.decode(byteArrayOf(), 65), TextDecoder.decode(byteArrayOf(), 67)
            )
            return false
        }

        val file = File(path)

        var outputStream: FileOutputStream? = null
        try {
            // Parent directories are created first because createNewFile throws for a path whose
            // directory is missing; the results of mkdirs and createNewFile are ignored.
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }

            // The false append flag truncates an existing file, so afterwards it holds only the
            // new content.
            outputStream = FileOutputStream(file, false)
            outputStream.write(content.toByteArray(Charsets.UTF_8))
            // The finally block still runs; a failing close is only printed, so the method still
            // returns true.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            outputStream?.apply {
                try {
                    close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Reached only when creating, opening or writing threw.
        return false
    }

    @JvmStatic
    fun readTextFile(path: String): String? {
        val scenes = CacheKeyProvider
        scenes.info(
            StringDecoder.decode(byteArrayOf(), 192), TextDecoder.decode(byteArrayOf(), 216) + path
        )

        // An empty path returns null without touching the filesystem.
        if (path.count() == 0) {
            scenes.debug(
                TextDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 21)
            )
            return null
        }

        val file = File(path)
        val context = AppContextHolder.context

        // Each check below is tried only if the one before failed, and the first success makes
        // exists true.
        val exists = path.run {
            val realExists = File(this).exists()
            if (realExists) {
                return@run true
            } else {
                val absolutePath = File(this).absolutePath
                val legacyFile = PathResolver.toFile(absolutePath)
                // A null from PathResolver means not found, without trying the content resolver.
                if (legacyFile == null) {
                    return@run false
                } else if (legacyFile.exists()) {
                    return@run true
                } else {
                    // On API 29 and later the absolute path is parsed as a URI; a non-null
                    // descriptor counts as existing and is closed at once. Only
                    // FileNotFoundException is caught here, so other exceptions from the resolver
                    // leave readTextFile.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            val fileUri = absolutePath.toUri()
                            val fileDescriptor =
                                context.contentResolver.openAssetFileDescriptor(
                                    fileUri,
                                    StringDecoder.decode(byteArrayOf(), 0)
                                )
                            if (fileDescriptor != null) {
                                try {
                                    fileDescriptor.close()
                                } catch (e: IOException) {
                                    // Ignore ...
                                }
                                return@run true
                            }
                        } catch (e: FileNotFoundException) {
                            // Ignore ...
                        }
                    }
                }
            }
            // Reached when the resolver gives null or throws FileNotFoundException, or on releases
            // below API 29.
            return@run false
        }
        if (exists.not()) {
            scenes.debug(
                TextDecoder.decode(byteArrayOf(), 14), TextDecoder.decode(byteArrayOf(), 87)
            )
            return null
        }

        var inputStream: FileInputStream? = null
        try {

            // The original path is opened here, not legacyFile or the URI.
            inputStream = FileInputStream(file)

            // The buffer is sized by available() and filled by one read call, whose returned count
            // is not checked.
            val byteArray = ByteArray(inputStream.available())
            inputStream.read(byteArray)

            return String(byteArray, Charset.forName(StringDecoder.decode(byteArrayOf(), 208)))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.apply {
                try {
                    close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Reached when opening, reading or the charset lookup threw.
        return null
    }
}
