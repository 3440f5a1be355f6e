/*
 * Selects the scanned APK files whose package is installed and enabled, or which were added more
 * than three days ago, sorts them largest first and stores them in the scene's task list. It then
 * writes a description containing the count that currentTaskList() reports, with that count
 * highlighted. The filter runs once per file: it queries the package manager and logs the
 * installed flag and the file's age.
 */
package app.popup.manager.model

import android.graphics.Color
import app.database.dao.FileEntry
import app.bridedex.ApkScanner
import com.base.lib.core.app.component.AppComponentHolder
import app.util.HighlightUtils
import com.guard.builder.codec.SpanStyler
import com.guard.string.codec.impl.StringDecoder
import app.crash.report.Logger
import org.security.text.decoder.TextDecoder

object CheckUselessApk {
    /**
     * 筛选无用的APK文件并更新弹窗描述
     */
    fun checkUselessApk(scene: ApkUselessPopupScenes): Boolean {
        val list = ApkScanner.listApks()
        val filter = list.filter { o ->
            var installed = false // 是否安装该App
            val context = AppComponentHolder.baseAppComponent.context // 获取Context
            installed = try {
                // The file name is passed as a package name, and the catch turns a missing
                // package, or any other exception, into false.
                context.packageManager.getApplicationInfo(o.fileName, 0).enabled
            } catch (e: Exception) { false }

            // Age in milliseconds, e.g. a date four days back gives 345600000, which is above the
            // 259200000 cutoff.
            val timestamp = System.currentTimeMillis() - o.date // 距添加的时长

            val tag = TextDecoder.decode(byteArrayOf(), 55)
            val builder = StringBuilder()
            SpanStyler.appendBoolean(byteArrayOf(), 228, builder, installed)
            Logger.logInfo(tag, builder.append(StringDecoder.decode(byteArrayOf(), 181)).append(timestamp).toString()) // 打印日志
            installed || timestamp > 259200000L/*259200000ms = 3天*/ //已安装或添加时间大于3天的视为无用
        }
        // 按安装包大小降序排列
        val list2 = filter.sortedWith(ApkSizeComparator())
        scene.taskList.set(list2)
        // The count is read back from the scene after set, and a null current list gives "0".
        val str = (scene.currentTaskList()?.size ?: 0).toString()
        val builder = StringBuilder()
        SpanStyler.appendString(byteArrayOf(), 105, builder, str)
        val description = SpanStyler.appendAndBuild(byteArrayOf(), 75, builder)
        scene.config.description = (
            HighlightUtils.highlight(
                description,
                arrayOf(str),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 39))
            )
        )
        // The method returns true on every normal path, whether or not any file matched.
        return true
    }

    class ApkSizeComparator: Comparator<FileEntry> {
        override fun compare(p0: FileEntry, p1: FileEntry): Int {
            // The arguments are swapped so larger sizes come first, e.g. compare(5, 9) is
            // positive, which puts 9 before 5.
            return p1.size.compareTo(p0.size)
        }
    }
}
