/*
 * Defines a cleaning scene that shows an ongoing notification, opens a route once permission is
 * granted, and runs a deep file scan on AppScope. The scan task adds up a value from each reported
 * item and sets needsPrompt when condition 4 fails or the total is small. It then formats the
 * total into notification text, making the size part larger, coloured and bold, before calling
 * back.
 */
package app.antivirus.scene

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.callback.MenuSection
import app.util.SizeFormatter
import app.model6.CardType
import app.model6.Notification2
import app.route.ext.RouteNavigator
import app.scene.cache.CleanScene
import app.scene.core.coroutine.AppScope
import app.scene.core.scan.config.ScanConfigFactory
import app.scene.core.scan.engine.FileScanner
import app.scene.lib.R
import app.text.decode.core.impl.ByteStringDecoder
import app.text.span.core.impl.SpanTextUtils
import lib.text.codec.decode.TextDecoder

class SpeedTestScene : CleanScene() {

    init {
        (400..700).random()
    }

    override fun createConfig(): Notification2 {
        return Notification2(
            7,
            title = TextDecoder.decode(byteArrayOf(), 39),
            summary = TextDecoder.decode(byteArrayOf(), 216),
            label = ByteStringDecoder.decode(byteArrayOf(), 43),
            subtitle = "",
            ticker =  ByteStringDecoder.decode(byteArrayOf(), 12),
            text = TextDecoder.decode(byteArrayOf(), 86),
            description = TextDecoder.decode(byteArrayOf(), 103),
            channelId = TextDecoder.decode(byteArrayOf(), 219),
            importance = CardType.DEFAULT,
            ongoing = true,
        )
    }


    /**
     * Always returns true. Navigation and finishScene run only inside the permission callback, and
     * only when it reports a grant, so the scene ends after the route opens.
     */
    override fun launch(context: Context): Boolean {
        checkPermission(context) {
            if (it) {
                RouteNavigator.navigateWithCustomizer(context,
                    ByteStringDecoder.decode(byteArrayOf(), 74),
                    PostcardIntArgSetter4)
                finishScene()
            }
        }
        return true
    }

    override fun getTypes(): MutableList<Int> {
        val types = super.getTypes()
        // Adds four more type ids to whatever list the parent returns.
        types.addAll(listOf(1, 10, 16, 8))
        return types
    }


    override fun getIconRes(): Int = R.drawable.ic_qq_function


    override fun executeTask(callback: (() -> Unit)?) {
        // The scan listener changes this value, and the checks below read it after scan returns,
        // so they see the sum over every reported item.
        var totalSize = 0L
        AppScope.launch {
            val scanner = FileScanner.getInstance()
            val scanConfig = ScanConfigFactory.create(deepScan = true)
       
            scanner.scan(scanConfig, listener = { item: MenuSection ->
                totalSize += item.sectionId
            })
            if (!isConditionMet(4)) {
                needsPrompt = true
            }
            // The check includes the limit: a total of 500000 or exactly 1024000 sets needsPrompt.
            // A total of 1024001 leaves needsPrompt as the check above set it.
            if (totalSize <= 1024000) {
                needsPrompt = true
            }
            val fileSizeStr =
                SizeFormatter.FileResolver.formatSize(totalSize) + SizeFormatter.FileResolver.formatUnit(
                    totalSize
                )
            val clean = getConfig()
            // 构建带样式的文本
            val template =
                if (totalSize != 0L) {
                    val textBuilder = StringBuilder()
                    SpanTextUtils.appendDecoded(byteArrayOf(), 8, textBuilder, fileSizeStr)
                    SpanTextUtils.toDecodedString(byteArrayOf(), 220, textBuilder)
                } else {
                    TextDecoder.decode(byteArrayOf(), 233)
                }

            val  colorHex = ByteStringDecoder.decode(byteArrayOf(), 59)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // would end this block before bigText is set or callback runs.
            val colorInt  = Color.parseColor(colorHex)

            val builder = SpannableString(template)

            if (colorInt != 0) {
                // Styling covers only the first place fileSizeStr appears. A result of -1, for
                // example when the zero-total text lacks it, skips all styling.
                val index = template.indexOf(fileSizeStr)
                if (index >= 0) {
                    // 给数字加大字体
                    builder.setSpan(
                        AbsoluteSizeSpan(30, true),
                        index,
                        index + fileSizeStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 给数字加颜色
                    SpanTextUtils.setColor(
                        colorInt,
                        builder,
                        index,
                        index + fileSizeStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpanTextUtils.setStyle(Typeface.BOLD, builder, index, index + fileSizeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // bigText is assigned before the callback, so whoever is notified reads the finished
            // text.
            clean.bigText = builder
            // 回调任务完成
            callback?.invoke()
        }
    }
}
