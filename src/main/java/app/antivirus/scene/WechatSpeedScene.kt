/*
 * Defines a cleaning scene that sets up its notification, opens a route and starts runSpeed once
 * permission is granted. executeTask runs in a coroutine: it sums values reported by the chosen
 * clean executor, may set needsRefresh, builds a message containing the formatted size, highlights
 * that size, and then invokes the callback.
 */
package app.antivirus.scene

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.cache.clean.executor.CleanExecutor
import app.cache.util.CoroutineUtils
import app.model.NotificationInfo
import app.model.NotificationStyle
import app.route.ext.RouteNavigator
import app.scene.cache.CleanScene
import app.scenes.R
import app.strings.decoder.core.codec.StringDecoder
import app.strings.helper.core.TextHelper
import app.util.SizeFormatter
import lib.strings.text.decoder.TextDecoder
import request.chain.RequestChainFactory

class WechatSpeedScene : CleanScene() {

    /**
     * Builds an ongoing notification config with NORMAL importance from fixed and decoded values.
     */
    override fun createConfig(): NotificationInfo {
        // the drawn value is not used
        (400..700).random()
        return NotificationInfo(
            3,
            TextDecoder.decode(byteArrayOf(), 0),
            TextDecoder.decode(byteArrayOf(), 208),
            TextDecoder.decode(byteArrayOf(), 70),
            "",
            StringDecoder.decode(byteArrayOf(), 243),
            TextDecoder.decode(byteArrayOf(), 5),
            StringDecoder.decode(byteArrayOf(), 194),
            TextDecoder.decode(byteArrayOf(), 228),
            importance = NotificationStyle.NORMAL,
            ongoing = true,
        )
    }

    override fun launch(context: Context): Boolean {
        // Returns true whether or not permission is granted; navigation and then runSpeed happen
        // only inside the callback, and only when granted.
        requestPermission(context) { granted ->
            if (granted) {
                RouteNavigator.navigateWithCustomizer(
                    context,
                    TextDecoder.decode(byteArrayOf(), 72),
                    PostcardIntSetter
                )
                runSpeed()
            }
        }
        return true
    }

    override fun getTypes(): MutableList<Int> {
        // Adds to the parent's type list rather than replacing it, so the parent's types come
        // first.
        val list = super.getTypes()
        list.addAll(
            listOf(1, 10, 16, 8)
        )
        return list
    }

    override fun getIconRes(): Int = R.drawable.ic_wechat_function

    override fun executeTask(callback: (() -> Unit)?) {
        var size = 0L
        CoroutineUtils.launch {
            CleanExecutor.pickExecutor().cleanAsync(RequestChainFactory.buildRetryChain(retry = true)) {
                // Adds each reported item's sectionId to size, which is later formatted as the
                // cleaned amount.
                size += it.sectionId
            }
            // needsRefresh is set when flag 2 is absent or size is at most 1024000; e.g. 500000
            // sets it, while 2000000 with flag 2 present leaves it unchanged.
            if (!hasFlag(2)) {
                needsRefresh = true
            }
            if (size <= 1024000) {
                needsRefresh = true
            }
            // Number and unit are joined into one string so that exact text can be located in the
            // message.
            val sizeStr = SizeFormatter.formatSize(size) + SizeFormatter.formatUnit(size)
            // A zero size uses separate text that may not contain sizeStr; indexOf then returns -1
            // and no spans are applied.
            val data = if (size == 0L) {
                StringDecoder.decode(byteArrayOf(), 221)
            } else {
                val message = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 133, message, sizeStr)
                TextHelper.appendDecodedToString(byteArrayOf(), 61, message)
            }
            val customColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 160))
            val str = SpannableString(data)
            // A parsed color of 0 skips all size styling.
            if (customColor != 0) {
                val indexOf = data.indexOf(sizeStr)
                if (indexOf >= 0) {
                    // Spans cover [indexOf, indexOf + length) with 30dp size, the custom color and
                    // style 1; exclusive ends keep adjacent text from inheriting them.
                    val sizeSpan = AbsoluteSizeSpan(30, true)
                    str.setSpan(
                        sizeSpan,
                        indexOf,
                        sizeStr.length + indexOf,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    TextHelper.setColorSpan(
                        customColor,
                        str,
                        indexOf,
                        sizeStr.length + indexOf,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    TextHelper.setStyleSpan(
                        1,
                        str,
                        indexOf,
                        sizeStr.length + indexOf,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Big text is set before the callback runs, so callers see the updated notification.
            getNotification().bigText = str
            callback?.invoke()
        }
    }

}
