/*
 * Builds the configuration for one cleanup scene on top of CleanScene: it adds type ids, a list of
 * timed tasks, a notification with a styled content block, an icon and a route config. Each text
 * value comes from a TextDecoder.decode or StringCipher.decrypt call with its own integer
 * argument. Each override builds its result fresh and keeps no state, so the overrides can be
 * called in any order.
 */
package app.antivirus.scene

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.common.coroutines.delay
import app.common.span.SpanHelper
import app.common.strings.StringCipher
import app.common.text.TextDecoder
import app.databinding3.CleanupIcons
import app.model6.CardType
import app.model6.KeyedAction
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.model6.TaskData
import app.scene.cache.CleanScene

class PowerSaveScenes : CleanScene() {
    override fun getTypes(): MutableList<Int> {
        // The parent's types stay first and 22 and 2 are appended; 22 is the same id passed to
        // Notification2 below.
        val types = super.getTypes()
        types.addAll(listOf(22, 2))
        return types
    }

    override fun getTaskData(): TaskData {
        // Each of the three tasks suspends for 700 ms and then reports true, so running them one
        // after another takes about 2.1 s.
        val tasks = mutableListOf<KeyedAction>()
        
        tasks.add(KeyedAction(TextDecoder.decode(byteArrayOf(), 146)) {
            delay(700L)
            true
        })
        
        tasks.add(KeyedAction(TextDecoder.decode(byteArrayOf(), 233)) {
            delay(700L)
            true
        })
        
        tasks.add(KeyedAction(TextDecoder.decode(byteArrayOf(), 203)) {
            delay(700L)
            true
        })

        return TaskData(
            title = TextDecoder.decode(byteArrayOf(), 153),
            subtitle = "",
            items = tasks
        )
    }

    override fun createConfig(): Notification2 {
        val title = StringCipher.decrypt(byteArrayOf(), 120)
        val subtitle = TextDecoder.decode(byteArrayOf(), 196)
        val description = StringCipher.decrypt(byteArrayOf(), 21)
        val buttonText = TextDecoder.decode(byteArrayOf(), 235)
        val secondaryText = StringCipher.decrypt(byteArrayOf(), 148)
        val reportKey = TextDecoder.decode(byteArrayOf(), 237)
        val sceneKey = TextDecoder.decode(byteArrayOf(), 171)
        val layoutType = CardType.BANNER_DOUBLE
        val content = StringCipher.decrypt(byteArrayOf(), 21)
        val highlightText = TextDecoder.decode(byteArrayOf(), 211)
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, which
        // would abort the whole config.
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 111))

        // Enlarge and emphasise the highlighted part of the content
        val spannableContent = SpannableString(content)
        // A parsed colour of 0 is fully transparent black, and in that case the content is left
        // unstyled.
        if (color != 0) {
            val start = content.indexOf(highlightText)
            // Only the first occurrence is styled, and indexOf gives -1 when the text is absent.
            if (start >= 0) {
                // For example, start 5 with a length of 4 gives an exclusive end of 9.
                val end = highlightText.length + start
                // Size 30 with dip set to true means 30 dp, and flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays unstyled.
                spannableContent.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.setForegroundColor(color, spannableContent, start, start + highlightText.length, 33)
                SpanHelper.setTextStyle(1, spannableContent, start, start + highlightText.length, 33)
            }
        }

        return Notification2(
            22,
            title,
            subtitle,
            description,
            "",
            buttonText,
            secondaryText,
            reportKey,
            sceneKey,
            importance = layoutType,
            bigText = spannableContent,
            ongoing = false
        )
    }

    override fun getIconRes(): Int = CleanupIcons.ic_saving_function

    override fun getAnimationConfig(): RouteConfig = RouteConfig(
        name = "",
        label = StringCipher.decrypt(byteArrayOf(), 76),
        origin = null,
        destination = Span(0, 68),
        waypoint = Span(68, 114)
    )
}
