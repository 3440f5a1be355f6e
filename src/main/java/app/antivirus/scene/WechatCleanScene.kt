/*
 * Builds the WeChat-cleaning notification card, opens its route once permission is granted, and
 * fills in the card's body after a junk scan. executeTask runs the scan in a coroutine, sums sizes
 * and item counts from each section, and then writes bigText and description onto the notification
 * from getNotification. The decorate helper enlarges, colours and bolds the formatted size inside
 * the body text. Callers should use executeTask's callback to learn when the notification fields
 * have been updated.
 */
package app.antivirus.scene

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.R
import app.model6.CardType
import app.model6.Notification2
import app.scene.cache.CleanScene
import app.scene.cache.FeatureFlags
import app.cache.util.CoroutineLauncher
import app.jobs.executor.JunkExecutor
import request.chain.RequestChainFactory
import app.security.inline.helpers.InlineOps
import app.security.strings.codec.core.StringCipher
import app.util.FileResolver
import app.route.ext.RouteNavigator
import guard.strings.decode.core.StringDecoder

class WechatCleanScene : CleanScene() {

    override fun createConfig(): Notification2 {
        (400..700).random()
        // The card starts with empty subtitle and description, zero timestamp and no bigText;
        // executeTask fills bigText and description later.
        return Notification2(
            type = 21,
            title = StringDecoder.decode(byteArrayOf(), 98),
            summary = StringDecoder.decode(byteArrayOf(), 227),
            label = StringCipher.decrypt(byteArrayOf(), 55),
            subtitle = "",
            ticker = StringDecoder.decode(byteArrayOf(), 195),
            text = StringCipher.decrypt(byteArrayOf(), 154),
            description = "",
            channelId = StringCipher.decrypt(byteArrayOf(), 220),
            target = null,
            timestamp = 0,
            importance = CardType.TYPE2,
            bigText = null,
            ongoing = false,
            visible = false
        )
    }

    /**
     * Always returns true, whether or not permission is granted in the requestPermission callback.
     */
    override fun launch(context: Context): Boolean {
        requestPermission(context) { granted ->
            if (granted) {
                // Navigation and onSceneOpened run only inside the granted branch, so a denial
                // opens nothing.
                RouteNavigator.navigateWithCustomizer(
                    context,
                    StringCipher.decrypt(byteArrayOf(), 234),
                    PostcardIntArgSetter2
                )
                onSceneOpened()
            }
        }
        return true
    }

    override fun getTypes(): MutableList<Int> {
        // Adds to the parent's list rather than replacing it, so the parent's types stay first.
        val base = super.getTypes(); base.addAll(
            listOf(
                21,
                100,
                1,
                10,
                8,
                16,
            )
        ); return base
    }

    override fun getIconRes(): Int = R.drawable.ic_wechat_function

    override fun executeTask(callback: (() -> Unit)?) {
        var totalSize = 0L
        var totalCount = 0L
        CoroutineLauncher.launch {
            val scanner = JunkExecutor.instance()
            val chain = RequestChainFactory.buildRetryChain(
                isInstantScan = true
            )
            // Each section adds its sectionId to totalSize and the option count of each item to
            // totalCount; null items or options add nothing.
            scanner.scan(chain) { section ->
                totalSize += section.sectionId
                section.items?.forEach { totalCount += it.options?.size ?: 0 }
            }
            // scanDone is set when checkState(2) is false or when the total is at most 1024000;
            // for example, a total of 500000 marks it done.
            if (!checkState(2)) scanDone = true
            if (totalSize <= 1024000L) scanDone = true

            val sizeStr = FileResolver.formatSize(totalSize) + FileResolver.formatUnit(
                totalSize
            )
            // A zero total reuses the text at index 227, the same one createConfig uses for the
            // summary.
            val content = if (totalSize == 0L) StringDecoder.decode(byteArrayOf(), 227)
            else {
                val builder = StringBuilder()
                InlineOps.appendDecoded(byteArrayOf(), 96, builder, sizeStr)
                InlineOps.decodeToString(byteArrayOf(), 141, builder)
            }

            // The body text is styled so the size string inside it stands out.
            getNotification().bigText = (
                decorate(
                    sizeStr,
                    Color.parseColor(StringCipher.decrypt(byteArrayOf(), 151)),
                    content
                )
            )
            // In promo mode, a fixed decoded text replaces the size and count summary.
            getNotification().description = (
                if (FeatureFlags.FeatureSwitch.get()
                        .isPromo()
                ) StringDecoder.decode(byteArrayOf(), 54)
                else formatCount(totalSize, totalCount)
            )
            // Invoked only after both notification fields have been set, on the coroutine that ran
            // the scan.
            callback?.invoke()
        }
    }

    /**
     * Styles only the first match of searchWord; if color is 0 or no match is found, the text
     * comes back with no spans.
     */
    private fun decorate(searchWord: String, color: Int, targetString: String): SpannableString {
        val spannableStr = SpannableString(targetString)
        if (color != 0) {
            val startIndex = targetString.indexOf(searchWord)
            if (startIndex >= 0) {
                // The 30 here is in dip, because the second argument of AbsoluteSizeSpan is true.
                spannableStr.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    startIndex + searchWord.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStr.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    startIndex + searchWord.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStr.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + searchWord.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableStr
    }
}
