/*
 * Supplies this cleaning scene's screen, notification card, type ids, icon and route config.
 * showFragment passes the caller's callback to a SecurityCheckFragment and switches it into the
 * given container. createConfig builds a type-11 Notification2 whose big text has one keyword
 * enlarged, coloured and bolded. getTypes adds that same 11, plus 6, to the parent's list.
 */
package app.antivirus.scene

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.text.codec.strings.impl.StringDecoder
import app.base.ui.span.SpanStyler
import app.main.common.callback.ResultCallback
import app.main.home.R
import app.model6.CardType
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.scene.cache.CleanScene
import app.securitycheck.SecurityCheckFragment
import app.crash.report.FragmentSwitcher
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class HighlightTipPage : CleanScene() {
    override fun showFragment(activity: FragmentActivity, parent: ViewGroup, callback: ResultCallback<Boolean>) {
        val fragment = SecurityCheckFragment().apply {
            // The callback is set before the switch, so it is already in place when the fragment
            // is attached.
            this.resultCallback = callback
        }
        // parent.id is used as the container id, so the parent view must carry an id; the tag is
        // empty.
        FragmentSwitcher.switchFragment(
            activity.supportFragmentManager,
            fragment,
            parent.id,
            "",
        )
    }

    override fun createConfig(): Notification2 {
        // 找出关键字
        val content = oOOOOoOO.oooOOo0o(byteArrayOf(), 204)
        val highlightText = StringDecoder.decode(byteArrayOf(), 173)
        val highlightColor = Color.parseColor(oOOOOoOO.oooOOo0o(byteArrayOf(), 69))

        // 只高亮指定区间
        val ssb = SpannableString(content)
        // A colour that parses to 0, such as "#00000000", skips all styling and leaves the body
        // plain.
        if (highlightColor != 0) {
            // indexOf finds only the first match; on -1 the keyword is absent and no span is set.
            val idx = content.indexOf(highlightText)
            if (idx >= 0) {
                // The end is exclusive: idx 5 with a 4-char keyword styles chars 5 to 8.
                val end = idx + highlightText.length
                // The true flag makes 30 a dip size; EXCLUSIVE_EXCLUSIVE keeps text typed at
                // either edge unstyled.
                ssb.setSpan(AbsoluteSizeSpan(30, true), idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanStyler.applyColorSpan(highlightColor, ssb, idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanStyler.applyStyleSpan(Typeface.BOLD, ssb, idx, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Type 11 here matches the 11 that getTypes adds.
        return Notification2(
            11,
            StringDecoder.decode(byteArrayOf(), 135),
            StringDecoder.decode(byteArrayOf(), 171),
            oOOOOoOO.oooOOo0o(byteArrayOf(), 174),
            "",
            oOOOOoOO.oooOOo0o(byteArrayOf(), 195),
            StringDecoder.decode(byteArrayOf(), 221),
            StringDecoder.decode(byteArrayOf(), 81),
            StringDecoder.decode(byteArrayOf(), 16),
            importance = CardType.HIGHLIGHT,
            bigText = ssb,
        )
    }

    /**
     * The parent's list is kept and 11 and 6 are appended, so a value the parent already holds
     * appears twice.
     */
    override fun getTypes(): MutableList<Int> =
        super.getTypes().apply { addAll(listOf(11, 6)) }

    override fun getIconRes(): Int {
        return R.drawable.ic__safe_function
    }

    override fun getAnimationConfig(): RouteConfig {
        return RouteConfig(
            "",
            StringDecoder.decode(byteArrayOf(), 87),
            null,
            Span(0, 31),
            null,
        )
    }
}
