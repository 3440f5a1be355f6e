package app.framework.sdk.support.log.vlog

import java.io.File
import java.io.FileFilter

/** Picks the log's own files: the xlog files and their mmap caches. */
object LogFileFilter : FileFilter {

    override fun accept(file: File): Boolean =
        file.isFile && (file.name.endsWith(".xlog") || file.name.endsWith(".mmap3"))
}
