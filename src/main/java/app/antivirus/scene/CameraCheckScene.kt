/*
 * Builds the notification, task list, icon and animation settings for a camera check scene on top
 * of CleanScene. createConfig decodes its strings, styles one substring of the content text, and
 * passes the result as the big text of a non-ongoing Notification2. getTaskData returns three
 * keyed actions that only suspend and then report success.
 */
package app.antivirus.scene

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.core.strings.ByteStringDecoder
import app.core.text.SpanHelper
import app.databinding3.CleanupIcons
import app.model6.KeyedAction
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.model6.TaskData
import app.scene.cache.CleanScene
import kotlinx.coroutines.delay
import lib.strings.StringDecoder

class CameraCheckScene : CleanScene() {
    override fun createConfig(): Notification2 {
        val tag_module = ByteStringDecoder.decode(byteArrayOf(), 168)
        val title = StringDecoder.decode(byteArrayOf(), 115)
        val type_id = ByteStringDecoder.decode(byteArrayOf(), 26)
        val content_display_type = ByteStringDecoder.decode(byteArrayOf(), 135)
        val content_what = ByteStringDecoder.decode(byteArrayOf(), 73)
        val content_where = ByteStringDecoder.decode(byteArrayOf(), 35)
        val bottom_prefix = StringDecoder.decode(byteArrayOf(), 252)
        val content_text = StringDecoder.decode(byteArrayOf(), 53)
        val redText = StringDecoder.decode(byteArrayOf(), 77)
        val style_color = StringDecoder.decode(byteArrayOf(), 43)
        // Color.parseColor throws IllegalArgumentException if the decoded colour string cannot be
        // parsed, so a bad value stops the whole config from being built.
        val color_int = Color.parseColor(style_color)
        val styleText = SpannableString(content_text)
        // Enlarge, colour and restyle the highlighted part of the content text
        if (color_int != 0) {
            val start = content_text.indexOf(redText)
            // Only the first occurrence is styled. If redText is not found, indexOf returns -1 and
            // the text stays plain.
            if (start >= 0) {
                // The end index is exclusive. For example, a start of 4 and a length of 6 give an
                // end of 10.
                val end = redText.length + start
                // Size 30 is in dip because the second argument is true. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
                // on the style.
                styleText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.applyColorSpan(color_int, styleText, start, redText.length + start, 33)
                SpanHelper.applyStyleSpan(1, styleText, start, redText.length + start, 33)
            }
        }

        return Notification2(
            6,
            tag_module,
            title,
            type_id,
            "",
            content_display_type,
            content_what,
            content_where,
            bottom_prefix,
            bigText = styleText,
            ongoing = false
        )
    }

    /**
     * Each action waits 700 ms, so running all three in sequence takes at least 2.1 s before every
     * one returns true.
     */
    override fun getTaskData(): TaskData? {
        val list = mutableListOf<KeyedAction>()

        list.add(KeyedAction(StringDecoder.decode(byteArrayOf(), 140)) {
            delay(700)

            return@KeyedAction true
        })
        list.add(KeyedAction(ByteStringDecoder.decode(byteArrayOf(), 11)) {
            delay(700)

            return@KeyedAction true
        })
        list.add(KeyedAction(ByteStringDecoder.decode(byteArrayOf(), 94)) {
            delay(700)

            return@KeyedAction true
        })

        return TaskData(StringDecoder.decode(byteArrayOf(), 200), "", list)
    }

    override fun getTypes(): MutableList<Int> {
        // Keeps the types from CleanScene and appends 6, the same value createConfig passes first
        // to Notification2.
        return super.getTypes().apply {
            // 在这里扩展子项
            addAll(listOf(6))
        }
    }

    override fun getIconRes(): Int {
        return CleanupIcons.ic_camera_function
    }

    override fun getAnimationConfig(): RouteConfig? {
        val description = StringDecoder.decode(byteArrayOf(), 80)
        return RouteConfig(
            "",
            description,
            null,
            Span(0, 35),
            null
        )
    }
}
