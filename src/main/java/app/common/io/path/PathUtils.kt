/*
 * False for a null or empty path; otherwise true when the file exists.
 */
package app.common.io.path

import java.io.File

object PathUtils {
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
}
