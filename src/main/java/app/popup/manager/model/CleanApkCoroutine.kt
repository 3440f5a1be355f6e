/*
 * Fills the removal popup's title and a subtitle built around a count drawn from 1 to 10, with
 * that count highlighted in a parsed color. It only writes to scene.config and reads nothing else
 * from the scene.
 */
package app.popup.manager.model

import android.graphics.Color
import app.util.HighlightUtils
import com.guard.builder.codec.SpanStyler
import com.guard.string.codec.impl.StringDecoder
import org.security.text.decoder.TextDecoder
import kotlin.random.Random

object CleanApkCoroutine {
    /**
     * 设置清理APK后的弹窗标题和内容
     * @param scene AppRemovePopupScenes
     */
    fun cleanApk(scene: AppRemovePopupScenes) {
        // The range includes both ends, so the value is one of ten integers, drawn from the
        // default generator.
        val builder = StringBuilder().append((1..10).random(Random.Default)) // 1到10之间的随机数
        val countText = SpanStyler.appendAndBuild(byteArrayOf(), 151, builder)
        val builder1 = StringBuilder()
        SpanStyler.appendString(byteArrayOf(), 68, builder1, countText)
        val content = SpanStyler.appendAndFinish(byteArrayOf(), 227, builder1)
        scene.config.title = StringDecoder.decode(byteArrayOf(), 206)
        scene.config.subtitle = (
            HighlightUtils.highlight(
                content,
                arrayOf(countText),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 141))
            )
        )
    }
}
