/*
 * Supplies a cleanup scene whose card and screens concern red packets. buildConfig assembles a
 * static Notification2 of type 19 from decoded strings, with a subtitle carrying a random number
 * and a processing text whose highlighted part is styled. getSupportedTypes registers that same
 * type 19. show and launch each swap a fragment into the given parent container through
 * FragmentSwitcher, and show passes on the callback that receives the Boolean result.
 */
package app.antivirus.scene

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.callback.ValueCallback2
import app.crash.report.FragmentSwitcher
import app.databinding3.CleanupIcons
import app.landing.header.scene.RedPacketLaunchFragment
import app.model6.CardListener
import app.model6.Notification2
import app.model6.PriorityEntry
import app.redpack.envelope.test.EnvelopeTestFragment
import app.scene.cache.CleanScene
import app.util.span.helper.SpanHelper
import app.util.text.codec.core.StringDecoder
import shared.text.decode.core.TextDecoder

class RedPacketFunction : CleanScene() {

    lateinit var priorityEntries: List<PriorityEntry>

    override fun getIconRes(): Int = CleanupIcons.ic_redpacket_function

    /**
     * Each call rolls a new number, so two configs built in a row can differ in their subtitle.
     */
    override fun buildConfig(): Notification2 {
        val title = StringDecoder.decode(byteArrayOf(), 87)
        val icon = StringDecoder.decode(byteArrayOf(), 205)
        val button = StringDecoder.decode(byteArrayOf(), 133)
        val titleEn = TextDecoder.decode(byteArrayOf(), 27)
        val iconEn = TextDecoder.decode(byteArrayOf(), 14)
        val buttonEn = TextDecoder.decode(byteArrayOf(), 219)

        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 2))
            .append((10..20).random())
        val subtitleText = SpanHelper.appendDecoded(byteArrayOf(), 152, builder)

        val processingTextZh = StringDecoder.decode(byteArrayOf(), 189)
        val processingText = TextDecoder.decode(byteArrayOf(), 202)
        val highlightText = TextDecoder.decode(byteArrayOf(), 5)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // recognises.
        val parseColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 103))

        // Enlarge, colour and embolden the highlighted part of the processing text
        val processingButtonText = SpannableString(processingText)
        // A parsed value of 0 (fully transparent black) leaves the text without any spans.
        if (parseColor != 0) {
            val start = processingText.indexOf(highlightText)
            // If the highlight is absent, indexOf gives -1 and the text stays plain, and only the
            // first occurrence is styled. For example, highlight "cd" in "abcde" gives start 2 and
            // end 4.
            if (start >= 0) {
                val end = highlightText.length + start
                // Size 30 is in dip because the second argument is true, and flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                processingButtonText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.setColorSpan(parseColor, processingButtonText, start, highlightText.length + start, 33)
                SpanHelper.setStyleSpan(1, processingButtonText, start, highlightText.length + start, 33)
            }
        }

        // Type 19 matches the value added in getSupportedTypes.
        return Notification2(
            type = 19,
            title = title,
            description = icon,
            buttonText = button,
            titleEn = titleEn,
            iconEn = iconEn,
            buttonEn = buttonEn,
            descriptionZh = subtitleText,
            processingTextZh = processingTextZh,
            processingButtonText = processingButtonText,
            isStatic = true
        )
    }

    override fun getSupportedTypes(): MutableList<Int> {
        val list = super.getSupportedTypes()
        // Appends rather than replaces, keeping whatever types the parent already supports.
        list.addAll(listOf(19))
        return list
    }

    override fun show(
        activity: FragmentActivity,
        parent: ViewGroup,
        resultConsumer: ValueCallback2<Boolean>,
    ) {
        // The callback is set before the fragment is handed to the fragment manager, so it is in
        // place when the fragment reports its result.
        val fragment = EnvelopeTestFragment().apply {
            this.resultConsumer = resultConsumer
        }

        val supportFragmentManager = activity.supportFragmentManager
        FragmentSwitcher.switchFragment(
            supportFragmentManager,
            fragment,
            parent.id,
            tag = ""
        )
    }

    /**
     * Unlike show, no callback or listener is handed to the fragment, and cardListener goes unused
     * here.
     */
    override fun launch(activity: FragmentActivity, parent: ViewGroup, cardListener: CardListener) {
        val supportFragmentManager = activity.supportFragmentManager
        FragmentSwitcher.switchFragment(
            supportFragmentManager,
            RedPacketLaunchFragment(),
            parent.id,
            tag = ""
        )
    }
}
