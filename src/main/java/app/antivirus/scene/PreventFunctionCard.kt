/*
 * Builds a cleanup scene card registered under type 14: it supplies an icon, an animation route
 * config, and a Notification2 whose big text has one key phrase enlarged, colored and bolded.
 * createConfig decodes every text it uses at run time and styles the message before building the
 * card. loadContent and showFragment each place a different fragment into the caller's container
 * through FragmentSwitcher. Only showFragment passes a result callback on, by setting it on
 * SecurityCheckFragment.
 */
package app.antivirus.scene

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.callback.ValueCallback2
import app.crash.report.FragmentSwitcher
import app.databinding3.CleanupIcons
import app.model6.CardListener
import app.model6.CardType
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.scene.cache.CleanScene
import app.securitycheck.SecurityCheckFragment as NetworkCheckFragment
import app.wifi.detail.fragment.WifiDeviceDetailFragment as NetworkCheckFragment2
import app.utils.span.style.SpanStyler
import app.utils.text.codec.bytes.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class PreventFunctionCard : CleanScene() {

    /**
     * Adds 14 to the list the parent returns and returns that same list. This is the id that
     * createConfig also passes to Notification2.
     */
    override fun getTypes(): MutableList<Int> {
        return super.getTypes().apply {
            addAll(listOf(14))
        }
    }

    override fun getIconRes(): Int {
        return CleanupIcons.ic_prevent_function
    }

    /**
     * The two Span ranges meet at 23, so together they cover 0 to 116 with no gap.
     */
    override fun getAnimationConfig(): RouteConfig {
        return RouteConfig("", StringDecoder.decode(byteArrayOf(), 136),
            Span(0, 23), Span(23, 116), null
        )
    }

    override fun createConfig(): Notification2 {
        val titleName =
            oOOOOoOO.oooOOo0o(byteArrayOf(), 20)
        val titleTitle = StringDecoder.decode(byteArrayOf(), 208)
        val subBtnName =
            StringDecoder.decode(byteArrayOf(), 35)
        val btnName =
            StringDecoder.decode(byteArrayOf(), 70)
        val tip =
            oOOOOoOO.oooOOo0o(byteArrayOf(), 224)
        val extraTitle = oOOOOoOO.oooOOo0o(byteArrayOf(), 168)
        val extraMessage = StringDecoder.decode(byteArrayOf(), 23)
        val extraBtnName = StringDecoder.decode(byteArrayOf(), 202)

        val msg =
            oOOOOoOO.oooOOo0o(byteArrayOf(), 96)


        val key = StringDecoder.decode(byteArrayOf(), 165)
        val msgColor = oOOOOoOO.oooOOo0o(byteArrayOf(), 88)

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A result
        // of 0, which is fully transparent black, skips all highlighting.
        val msgKeyColor = Color.parseColor(msgColor)
        // Highlight the key inside the message: larger, colored and bold.
        val spanMsg = SpannableString(msg).apply {
            if (msgKeyColor != 0) {
                // indexOf gives -1 when key is absent, and takeIf then drops the block, so the
                // message keeps its plain style.
                msg.indexOf(key).takeIf { it >= 0 }?.let {
                    // For example, key found at index 5 with length 4 gives end 9, and each span
                    // covers characters 5 to 8.
                    val end = it + key.length
                    // The true flag makes 30 a dip size rather than pixels.
                    setSpan(
                        AbsoluteSizeSpan(30, true),
                        it,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpanStyler.applyColor(
                        msgKeyColor,
                        this,
                        it,
                        it + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpanStyler.applyStyle(
                        Typeface.BOLD,
                        this,
                        it,
                        it + key.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Importance and bigText are passed by name; the styled SpannableString goes in as the
        // expanded text.
        return Notification2(14,
             titleName, titleTitle,
            subBtnName,btnName,
            tip, extraTitle, extraMessage, extraBtnName,
            importance = CardType.empty3, bigText = spanMsg)
    }

    override fun loadContent(hostActivity: FragmentActivity, fragmentContainer: ViewGroup, back: CardListener) {
        // Replaces the container's content by its view id with an empty tag.
        FragmentSwitcher.switchFragment(hostActivity.supportFragmentManager, NetworkCheckFragment2(), fragmentContainer.id, "")
    }


    override fun showFragment(
        hostActivity: FragmentActivity,
        fragmentContainer: ViewGroup,
        resultCallback: ValueCallback2<Boolean>
    ) {
        val fragment = NetworkCheckFragment()
        // The callback is set before FragmentSwitcher receives the fragment.
        fragment.resultCallback = resultCallback
        FragmentSwitcher.switchFragment(
            hostActivity.supportFragmentManager,
            fragment,
            fragmentContainer.id,
            ""
        )
    }

}
