package base.core.common.runtime.util.file

import app.cache.util.StorageHelper
import java.io.File

/** The file at a path, null for an empty path (hands on to [StorageHelper.toFile]). */
object FileResolver {
    fun resolve(path: String?): File? = StorageHelper.toFile(path)
}
