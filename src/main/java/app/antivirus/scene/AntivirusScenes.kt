/*
 * Defines an antivirus-themed cleanup scene on top of CleanScene. It registers type 23, supplies
 * the animation route, builds the notification card with its highlighted scan text, and lists
 * three timed task steps. Its strings come from the decoders inside each method, so every call
 * rebuilds its values.
 */
package app.antivirus.scene

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.common.text.span.SpanUtils
import app.common.util.security.codec.StringDecoder
import app.databinding3.CleanupIcons
import app.scene.cache.CleanScene
import app.model6.CardType
import app.model6.KeyedAction
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.model6.TaskData
import kotlinx.coroutines.delay
import shield.strings.codec.text.TextDecoder

class AntivirusScenes2 : CleanScene() {

    /**
     * Keeps the parent's types and appends 23, the same id that createConfig passes first to
     * Notification2.
     */
    override fun getTypes(): MutableList<Int> {
        return super.getTypes().apply {
            addAll(listOf(23))
        }
    }

    /**
     * The two Span values cover 0 to 63 and 63 to 93, meeting at 63 with no gap between them.
     */
    override fun getAnimationConfig() = RouteConfig(
        "",
        StringDecoder.decode(byteArrayOf(), 147),
        null,
        Span(0, 63),
        Span(63, 93)
    )

    override fun createConfig(): Notification2 {
        val name = TextDecoder.decode(byteArrayOf(), 65)
        val subTitle = TextDecoder.decode(byteArrayOf(), 118)
        val tips = TextDecoder.decode(byteArrayOf(), 85)
        val title = TextDecoder.decode(byteArrayOf(), 218)
        val desc = TextDecoder.decode(byteArrayOf(), 54)
        val action = TextDecoder.decode(byteArrayOf(), 213)
        val size = StringDecoder.decode(byteArrayOf(), 43)
        val cardType = CardType.DEFAULT
        val scanDesc = StringDecoder.decode(byteArrayOf(), 168)
        val safeText = TextDecoder.decode(byteArrayOf(), 126)
        val safeColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 37))

        // Enlarge, color and embolden the highlighted part of the scan description
        val span = SpannableString(scanDesc)
        // A color of zero skips all styling, so the description stays plain text.
        if (safeColor != 0) {
            val index = scanDesc.indexOf(safeText)
            // indexOf returns -1 when safeText is absent, and then no span is set; only the first
            // occurrence is styled.
            if (index >= 0) {
                // The true flag makes 30 a density-independent size rather than a pixel size.
                span.setSpan(
                    AbsoluteSizeSpan(30, true),
                    index,
                    index + safeText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtils.setColor(safeColor, span, index, index + safeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanUtils.setStyle(Typeface.BOLD, span, index, index + safeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The id 23 matches the type added in getTypes, and bigText carries the styled
        // description.
        return Notification2(
            23,
            name,
            subTitle,
            tips,
            "",
            title,
            desc,
            action,
            size,
            importance = cardType,
            bigText = span,
            visible = true
        )
    }

    /**
     * Each of the three steps waits 700 ms and then reports true, so together they take about 2.1
     * seconds if run one after another.
     */
    override fun getTaskData() = TaskData(
        StringDecoder.decode(byteArrayOf(), 131),
        "",
        arrayListOf(
            KeyedAction(TextDecoder.decode(byteArrayOf(), 101)) {
                delay(700L)
                true
            },
            KeyedAction(TextDecoder.decode(byteArrayOf(), 157)) {
                delay(700L)
                true
            },
            KeyedAction(StringDecoder.decode(byteArrayOf(), 132)) {
                delay(700L)
                true
            }
        )
    )

    override fun getIconRes() = CleanupIcons.ic_antivirus_function
}
