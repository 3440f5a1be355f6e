/*
 * Hosts CoolDownFragment inside a given card and builds a type-2, non-visible notification whose
 * big text has one highlighted substring. It also supplies an animation route config and adds
 * types 2 and 13 to the base type list.
 */
package app.antivirus.scene

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.databinding3.CleanupIcons
import app.callback.ValueCallback
import app.cooldown.scene.ui.fragment.CoolDownFragment
import app.crash.report.FragmentSwitcher
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.scene.cache.CleanScene
import app.util.strings.codec.bytes.StringDecoder
import app.util.text.span.SpanHelper
import common.text.codec.bytes.TextDecoder

class CoolingScene : CleanScene() {
    override fun showFragment(
        activity: FragmentActivity,
        card: ViewGroup,
        visibilityCallback: ValueCallback<Boolean>,
    ) {
        // The callback is assigned before switching so the fragment already holds it when placed
        // into the container identified by the card's id.
        val fragment = CoolDownFragment().apply {
            this.visibilityCallback = visibilityCallback
        }
        FragmentSwitcher.switchFragment(activity.supportFragmentManager, fragment, card.id, "")
    }

    override fun getIconRes() = CleanupIcons.ic_cooling_function

    override fun createConfig(): Notification2 {
        val title = StringDecoder.decode(byteArrayOf(), 82)
        val summary = TextDecoder.decode(byteArrayOf(), 106)
        val apps = TextDecoder.decode(byteArrayOf(), 167)
        val appName = TextDecoder.decode(byteArrayOf(), 252)
        val description = StringDecoder.decode(byteArrayOf(), 242)
        val text = StringDecoder.decode(byteArrayOf(), 130)
        val message = StringDecoder.decode(byteArrayOf(), 218)
        val keyword = TextDecoder.decode(byteArrayOf(), 8)
        val content = StringDecoder.decode(byteArrayOf(), 3)
        val highlight = StringDecoder.decode(byteArrayOf(), 104)
        // Color.parseColor throws IllegalArgumentException for text that is not a valid colour,
        // and nothing here catches it.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 52))
        val spannable = SpannableString(content)
        // 高亮 content 中的关键字：放大、着色、加粗
        if (highlightColor != 0) {
            val start = content.indexOf(highlight)
            // indexOf returns -1 when highlight is absent, leaving the text unstyled; only the
            // first occurrence is styled.
            if (start >= 0) {
                val end = highlight.length + start
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.setForegroundColor(highlightColor, spannable, start, highlight.length + start, 33)
                SpanHelper.setStyle(1, spannable, start, highlight.length + start, 33)
            }
        }
        return Notification2(
            type = 2,
            title = title,
            summary = summary,
            label = apps,
            subtitle = appName,
            ticker = description,
            text = text,
            description = message,
            channelId = keyword,
            bigText = spannable,
            visible = false
        )
    }

    override fun getAnimationConfig(): RouteConfig {
        return RouteConfig(
            name = "",
            label = StringDecoder.decode(
                byteArrayOf(),
                134
            ),
            origin = null,
            destination = Span(0, 66),
            waypoint = Span(66, 92),
        )
    }

    /**
     * Adds 2 and 13 to the collection the base class returns, then returns that same collection.
     */
    override fun getTypes() = super.getTypes().apply {
        addAll(listOf(2, 13))
    }
}
