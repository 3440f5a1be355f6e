/*
 * Runs a cache-cleaning request for a cleaning card with type code 25, then turns the result into
 * the card's notification text. executeTask totals the freed bytes and item counts from progress
 * callbacks. It writes a highlighted summary into bigText and a label into description, then calls
 * onComplete. launch opens a target screen and the fragment only once permission is granted.
 */
package app.antivirus.scene

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.app.cleaner.ui.SceneLauncher
import app.jobs.executor.JunkExecutor
import request.chain.RequestChainFactory
import app.cache.util.ScopeHelper
import com.app.sceneslib.R
import app.model6.CardType
import app.model6.Notification2
import app.scene.cache.CleanScene
import com.app.sceneslib.manager.scenes.state.ScenesStatus
import com.guard.helper.outline.SpanStyler
import com.guard.strings.codec.core.StringDecoder
import app.util.SizeFormatter
import net.secure.text.codec.TextStringDecoder

/**
 * QQ 清理场景 (QQ Clean Scene)
 */
class QQCleanScene : CleanScene() {

    init {
        // Draws a random value in 400..700; the result is not kept
        (400..700).random()
    }

    /**
     * The card config uses type CLEAN_TYPE_QQ and standard importance, and is not ongoing; its
     * text fields come from decoder calls with the listed indexes.
     */
    override fun createConfig(): Notification2 {
        return Notification2(
            CLEAN_TYPE_QQ,
            TextStringDecoder.decode(byteArrayOf(), 3),
            TextStringDecoder.decode(byteArrayOf(), 13),
            StringDecoder.decode(byteArrayOf(), 37),
            "",
            TextStringDecoder.decode(byteArrayOf(), 208),
            TextStringDecoder.decode(byteArrayOf(), 5),
            "",
            TextStringDecoder.decode(byteArrayOf(), 143),
            importance = CardType.STANDARD,
            ongoing = false
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_qq_function
    }

    override fun getTypes(): MutableList<Int> {
        // Appends six type codes to the list returned by the parent instead of replacing it.
        return super.getTypes().apply {
            addAll(listOf(25, 101, 1, 10, 8, 16))
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun executeTask(onComplete: (() -> Unit)?) {
        ScopeHelper.launch {
            // Both totals are updated only in onProgress: each group adds its byte size and the
            // item count of every entry in discNumber, with null lists counting as zero.
            var totalSize = 0L
            var totalCount = 0L

            JunkExecutor.getInstance().cleanAsync(
                request = RequestChainFactory.buildCacheChain(hasOCR = true),
                onProgress = { group ->
                    totalSize += group.sizeBytes
                    group.discNumber?.forEach { totalCount += it.items?.size ?: 0 }
                }
            )

            // Either check can set skipped, and neither clears it: for example, 900000 bytes freed
            // is at most 1024000, so the scene is skipped, yet the text below is still built.
            if (!isConditionMet(4)) {
                skipped = true
            }
            if (totalSize <= 1024000L) {
                skipped = true
            }

            // 计算清理结果
            val sizeText = SizeFormatter.format(totalSize) + SizeFormatter.formatSuffix(totalSize)
            val summary = getNotification()
            // When nothing was freed, a fixed text is used and contains no size, so the highlight
            // search below finds nothing.
            val description = if (totalSize == 0L) {
                TextStringDecoder.decode(byteArrayOf(), 241)
            } else {
                val builder = StringBuilder()
                SpanStyler.appendDecoded(byteArrayOf(), 190, builder, sizeText)
                SpanStyler.appendDecodedAndBuild(byteArrayOf(), 212, builder)
            }

            // 高亮显示大小
            val highlightText = sizeText
            // Spans are added only when the parsed color is not transparent.
            val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 71))
            val spannable = SpannableString(description).apply {
                if (highlightColor != Color.TRANSPARENT) {
                    // indexOf matches only the first occurrence of the size text; if it is absent,
                    // the text stays unstyled.
                    val start = description.indexOf(highlightText)
                    if (start >= 0) {
                        val end = start + highlightText.length
                        // Size (30 dip), color and style 1 all cover the same range; exclusive
                        // flags stop text inserted at either edge from taking the styling.
                        setSpan(
                            AbsoluteSizeSpan(SIZE_SPAN_DP, true),
                            start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        SpanStyler.setColorSpan(highlightColor, this, start, start + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        SpanStyler.setStyleSpan(SPAN_IFACE_STYLE, this, start, start + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            summary.bigText = spannable

            // 已清理状态文案
            val cleanedLabel = if (ScenesStatus.getInstance().isCleaned()) {
                // A cleaned status replaces the size and count label from getLabel with a fixed
                // text.
                StringDecoder.decode(byteArrayOf(), 98)
            } else {
                getLabel(totalSize, totalCount)
            }

            getNotification().description = cleanedLabel

            onComplete?.invoke()
        }
    }

    /**
     * Returns true whether or not permission is granted; the screen and fragment open only when
     * the callback receives true.
     */
    override fun launch(activity: Context): Boolean {
        runWithPermission(activity) { hasPermission ->
            if (hasPermission) {
                SceneLauncher.launch(activity, TextStringDecoder.decode(byteArrayOf(), 106), PostcardIntArgSetter4)
                showFragment()
            }
        }

        return true
    }

    companion object {
        private const val SIZE_SPAN_DP = 30
        private const val SPAN_IFACE_STYLE = 1
        private const val CLEAN_TYPE_QQ = 25
    }
}
