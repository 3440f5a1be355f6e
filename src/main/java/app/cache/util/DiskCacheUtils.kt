/*
 * Gives file helpers for the disk cache: hex digests of strings, null-tolerant deletion of files
 * or whole trees, and picking the cache folder.
 */
package app.cache.util

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DiskCacheUtils {
    fun toFile(filePath: String?): File? {
        return if (filePath == null || filePath.isEmpty()) null else File(filePath)
    }

    /**
     * Returns the input unchanged when it is empty or when the digest algorithm is unavailable.
     */
    fun hexDigest(value: String): String {
        if (value.isEmpty()) {
            return value
        }
        try {
            val cryptInstance = MessageDigest.getInstance(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 205))
            val inputString = value.toByteArray()
            val hashedBytes = cryptInstance.digest(inputString)
            val stringBuffer = StringBuffer()

            for (hashedByte in hashedBytes) {
                // Masking with 0xFF turns signed bytes into 0..255, e.g. byte -1 gives "ff" rather
                // than a negative value.
                var hashString = Integer.toHexString(0xFF and hashedByte.toInt())
                // Single-digit results such as byte 10 ("a") get a prefix, so each byte takes two
                // characters.
                if (hashString.length == 1) {
                    hashString = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 189) + hashString
                }
                stringBuffer.append(hashString)
            }
            return stringBuffer.toString()
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return value
    }

    /**
     * Delete directory or file
     */
    fun delete(file: String?): Boolean {
        return delete(toFile(file))
    }

    /**
     * Null gives false, a missing path counts as already deleted (true), directories go to
     * deleteRecursively, and other non-file entries give false.
     */
    fun delete(file: File?): Boolean {
        return when {
            file == null -> false
            file.isDirectory -> deleteRecursively(file)
            !file.exists() -> true
            file.isFile -> file.delete()
            else -> false
        }
    }

    /**
     * Stops at the first child that fails to delete, leaving a partly emptied tree and returning
     * false.
     */
    fun deleteRecursively(directory: File): Boolean {
        return when {
            !directory.exists() -> true
            !directory.isDirectory -> false
            else -> {
                val files = directory.listFiles()
                // A null listing (an I/O error) is treated as empty, so only the final directory
                // delete decides the result.
                if (files != null && files.isNotEmpty()) {
                    for (file in files) {
                        if (file.isFile) {
                            if (!file.delete()) {
                                return false
                            }
                        } else if (file.isDirectory) {
                            if (!deleteRecursively(file)) {
                                return false
                            }
                        }
                    }
                }
                directory.delete()
            }
        }
    }

    fun getCacheDirectory(context: Context): File {
        // Prefers external cache storage and falls back to internal cache when external storage is
        // unavailable.
        return context.externalCacheDir ?: context.cacheDir
    }
}
