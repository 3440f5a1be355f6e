/*
 * Collects files under external storage whose names end with a decoded suffix and converts each
 * into a FileEntry. listApks chooses the root, collectFiles walks it recursively with
 * ExtensionFilter, and each match is parsed for application info. The parsed info supplies label,
 * icon and package name, with empty or null values when parsing returns null. delete performs no
 * work.
 */
package app.bridedex

import android.content.Context
import android.os.Environment
import app.crash.report.Logger
import app.database.dao.FileEntry
import app.di.AppComponentHolder
import app.strings.StringDecoder
import app.util.ApkInfo
import app.util.SizeFormatter
import java.io.File
import java.io.FileFilter
import runtime.strings.TextDecoder

object ApkScanner {

    init {
        StringDecoder.decode(byteArrayOf(), 203)
    }

    /**
     * 扫描设备上的所有 APK 文件。
     *
     * 递归遍历外部存储，按后缀匹配文件，并提取每个文件的应用信息。
     *
     * @return 所有找到的 APK 文件信息列表
     */
    fun listApks(): List<FileEntry> {
        val results = mutableListOf<File>()
        // When storage is not mounted the root path is empty, and collectFiles returns early if
        // that path does not exist.
        val sdcard = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else ""
        val root = File(sdcard)
        collectFiles(results, root, ExtensionFilter(TextDecoder.decode(byteArrayOf(), 192)))
        // Entries keep the order in which the walk found the files.
        return results.map { file ->
            Logger.logInfo(
                TextDecoder.decode(byteArrayOf(), 194),
                StringDecoder.decode(byteArrayOf(), 8) + file.path
            )
            val path = file.path
            val context = AppComponentHolder.baseAppComponent.appContext()
            val info = ApkInfo.loadApplicationInfo(context, path)
            // An unparseable archive yields an empty label, a null icon and an empty key rather
            // than being skipped.
            val label = info?.let { context.packageManager.getApplicationLabel(it).toString() } ?: ""
            val iconContext = AppComponentHolder.baseAppComponent.appContext()
            val iconInfo = ApkInfo.loadApplicationInfo(iconContext, path)
            val icon = iconInfo?.let {
                iconContext.packageManager.getApplicationIcon(it)
            }
            val keyInfo = ApkInfo.loadApplicationInfo(AppComponentHolder.baseAppComponent.appContext(), path)
            val key = keyInfo?.packageName ?: ""
            // The raw byte count is kept alongside its formatted text.
            val size = file.length()
            val sizeText = SizeFormatter.format(file.length())
            FileEntry(
                label,
                key,
                path,
                file.lastModified(),
                icon,
                size,
                sizeText
            )
        }
    }

    /**
     * 递归收集指定目录下满足过滤条件的文件。
     */
    fun collectFiles(
        result: MutableList<File>,
        dir: File?,
        filter: FileFilter
    ) {
        // A missing or null path adds nothing. A root that is itself a file is added without
        // checking the suffix.
        if (dir == null || !dir.exists()) return
        if (dir.isFile) {
            result.add(dir)
            return
        }
        // listFiles returns null for unreadable directories, and those are skipped.
        dir.listFiles(filter)?.forEach { child ->
            collectFiles(result, child, filter)
        }
    }

    /**
     * 空实现，调用后不做任何处理。
     */
    fun delete(context: Context, path: String) {
    }

    /**
     * 基于后缀名的过滤器，忽略大小写匹配。
     */
    class ExtensionFilter(val suffix: String) : FileFilter {
        override fun accept(file: File?): Boolean {
            file ?: return false
            // Accepting directories lets the recursion descend into them.
            if (file.isDirectory) return true // 目录交给 listFiles 递归
            // Matching ignores case, so a name ending "A.TXT" matches the suffix ".txt".
            return file.name.endsWith(suffix, ignoreCase = true)
        }
    }
}
