/*
 * A cleanup scene that shows a network test fragment, builds a promo notification whose title has
 * one phrase styled, and picks report fragments by a remote feature flag. The flag is read fresh
 * through FeatureFlags.FeatureSwitch on each call, so a scene can change branches between calls.
 * Fragments go into the container by its view id with an empty tag.
 */
package app.antivirus.scene

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.callback.ValueCallback2
import app.common.ext.list.toIdList
import app.crash.report.FragmentSwitcher
import app.databinding3.CleanupIcons
import app.landing.content.ReportFragment
import app.landing.header.scene.ReportHeaderFragment
import app.model6.CardListener
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.network.delay.NetworkTestFragment
import app.scene.cache.CleanScene
import app.scene.cache.FeatureFlags
import o0O0000O.o0O0000O.oo00O00o

// 彩色标题
class ColoredTitleSheet : CleanScene() {
    /**
     * The caller's callback becomes the fragment's resultCallback, so the result goes straight
     * back to whoever asked for the scene.
     */
    override fun showFragment(activity: FragmentActivity, container: ViewGroup, callback: ValueCallback2<Boolean>) {
        NetworkTestFragment().also { it.resultCallback = callback }.let {
            FragmentSwitcher.switchFragment(activity.supportFragmentManager, it, container.id, "")
        }
    }

    override fun buildConfig(): Notification2 {
        val content = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 179)
        val highlight = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 240)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        val highlightColor = Color.parseColor(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 11))
        // 在内容中突出显示高亮文字
        val coloredTitle = SpannableString(content)
        // A parsed value of 0 is fully transparent black, and it skips all styling.
        if (highlightColor != 0) {
            // indexOf finds only the first match and returns -1 when there is none, so a missing
            // phrase leaves the title plain.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // The end is exclusive: start 4 with a phrase of length 3 gives end 7, which
                // covers characters 4 to 6.
                val end = highlight.length + start
                // Size 30 with dip true means 30dp. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                // so text typed at either edge is not styled.
                coloredTitle.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                // Gets the parsed color with the same range and flags as the size span.
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0oooO(
                    highlightColor, coloredTitle, start, highlight.length + start, 33
                )
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oOOOOooO(
                    1, coloredTitle, start, highlight.length + start, 33
                )
            }
        }
        // The id 12 is the same value getDefaultIds appends. The headline number is drawn again
        // from 10 to 20 inclusive on each build.
        return Notification2(12,
            contentText = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 157),
            bannerResource = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 195),
            bgColor = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 22),
            ctaBgColor = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 243),
            ctaTextColor = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 115),
            ctaText = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 69),
            headline = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0OoOo(
                byteArrayOf(), 93,
                StringBuilder()
                    .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 66))
                    .append((10..20).random())
            ),
            title = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 49),
            coloredTitle = coloredTitle,
            immersiveStatus = true
        )
    }

    override fun getEnabledIds() = if (FeatureFlags.FeatureSwitch.invoke().isRemotePlan)
        /**
         * With the remote plan, item ids are turned into an id list and passed with 1 to
         * oo00O00o.ooOo00O0.
         */
        oo00O00o.ooOo00O0(toIdList(getItemIds()), 1) else super.getEnabledIds()

    override fun getDefaultIds(): List<Int> {
        // Appends 12 to the list the superclass returns and hands back that same list.
        val ids = super.getDefaultIds() as MutableList<Int>
        ids.addAll(listOf(12))
        return ids
    }

    override fun showAlternate(activity: FragmentActivity, container: ViewGroup, altListener: CardListener) {
        // In the remote branch altListener is not used.
        if (FeatureFlags.FeatureSwitch.invoke().isRemotePlan) {
            FragmentSwitcher.switchFragment(activity.supportFragmentManager, ReportHeaderFragment(), container.id, "")
        } else {
            super.showAlternate(activity, container, altListener)
        }
    }

    override fun showSecondary(activity: FragmentActivity, container: ViewGroup, listener: CardListener) {
        // Neither branch passes the listener on.
        if (FeatureFlags.FeatureSwitch.invoke().isRemotePlan) {
            FragmentSwitcher.switchFragment(activity.supportFragmentManager, ReportFragment(), container.id, "")
        } else {
            FragmentSwitcher.switchFragment(activity.supportFragmentManager, ReportHeaderFragment(), container.id, "")
        }
    }

    override fun getIconRes() = CleanupIcons.ic_velocity_function

    /**
     * The three ranges adjoin with no gap and cover offsets 0 to 69.
     */
    override fun createHeader() = RouteConfig(
        text = "",
        messageText = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 76),
        timeRange = Span(0, 33),
        packageRange = Span(33, 52),
        iconRange = Span(52, 69)
    )
}
