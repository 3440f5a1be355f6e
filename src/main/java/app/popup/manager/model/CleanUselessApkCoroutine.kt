/*
 * Deletes each entry in the scene's current task list and adds up the sizes of those whose
 * deletion returned true. It then clears the task list and sets the popup title and a subtitle
 * showing the formatted total, highlighted. It works on the same task list that checkUselessApk
 * fills for this scene type.
 */
package app.popup.manager.model

import android.graphics.Color
import app.util.HighlightUtils
import app.util.SizeFormatter
import com.guard.builder.codec.SpanStyler
import com.guard.string.codec.impl.StringDecoder
import org.security.text.decoder.TextDecoder

object CleanUselessApkCoroutine {
    /**
     * 清理无用的APK
     */
    fun cleanUselessApk(scene: ApkUselessPopupScenes) {

        // A failed deletion counts as 0 bytes and a null list gives 0, e.g. sizes 3000 and 5000
        // with the second failing sum to 3000.
        val cnt = scene.currentTaskList()?.map { it -> // map迭代方法
            if (SizeFormatter.delete(it.subtitle)) // 是否删除成功
                it.size
            else
                0L
        }?.sum() ?: 0L

        // The list is cleared only after all deletions have been summed.
        scene.taskList.set(null) // 设置任务集合为null
        val s = SizeFormatter.formatByte(cnt) // 格式化字节为易读格式
        val builder = StringBuilder()
        SpanStyler.appendString(byteArrayOf(), 240, builder, s)
        val content = SpanStyler.appendAndBuild(byteArrayOf(), 111, builder)
        scene.config.title = StringDecoder.decode(byteArrayOf(), 239)
        scene.config.subtitle = ( // 设置内容
            HighlightUtils.highlight(
                content,
                arrayOf(s),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 108))
            ))
    }
}
