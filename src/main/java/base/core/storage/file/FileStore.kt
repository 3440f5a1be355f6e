package base.core.storage.file

import app.util.SizeFormatter

/** Files on the device: deletes one by its path ([SizeFormatter.FileResolver.delete]). */
object FileStore {
    @JvmStatic
    fun delete(path: String?): Boolean = SizeFormatter.FileResolver.delete(path)
}
