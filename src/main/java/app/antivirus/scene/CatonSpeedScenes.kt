package app.antivirus.scene

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.common.crypto.strings.decode.StringDecoder
import app.common.text.span.SpanHelper
import app.databinding3.R
import app.model6.KeyedAction
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.model6.TaskData
import app.scene.cache.CleanScene
import core.text.codec.bytes.TextDecoder

/**
 * 卡顿加速场景
 *
 * 在 [CleanScene] 的基础上配置头部卡片、任务列表、场景类型与图标
 */
class CatonSpeedScenes : CleanScene() {

    override fun getTypes(): MutableList<Int> {
        val list = super.getTypes()
        list.addAll(listOf(16, 10, 1, 8))
        return list
    }

    override fun getIconRes(): Int = R.drawable.ic_slowoptimization_function

    override fun getAnimationConfig(): RouteConfig = RouteConfig(
        name = "",
        label = TextDecoder.decode(byteArrayOf(), 83),
        origin = Span(0, 40),
        destination = Span(40, 80),
        waypoint = Span(80, 94)
    )

    override fun createConfig(): Notification2 {
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 249))
        val fullContent = TextDecoder.decode(byteArrayOf(), 130)
        val highlightText = TextDecoder.decode(byteArrayOf(), 20)
        val content = SpannableString(fullContent)
        val startPos = fullContent.indexOf(highlightText)
        if (highlightColor != 0 && startPos >= 0) {
            val endPos = startPos + highlightText.length

            // 设置字号 30 sp
            content.setSpan(
                AbsoluteSizeSpan(30, true),
                startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置高亮颜色
            SpanHelper.setForegroundColor(
                highlightColor,
                content,
                startPos,
                startPos + highlightText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置字体样式
            SpanHelper.setStyle(
                1,
                content,
                startPos,
                startPos + highlightText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return Notification2(
            type = 16,
            title = TextDecoder.decode(byteArrayOf(), 18),
            summary = TextDecoder.decode(byteArrayOf(), 218),
            label = TextDecoder.decode(byteArrayOf(), 36),
            subtitle = "",
            ticker = TextDecoder.decode(byteArrayOf(), 105),
            text = StringDecoder.decode(byteArrayOf(), 1),
            description = TextDecoder.decode(byteArrayOf(), 20),
            channelId = TextDecoder.decode(byteArrayOf(), 68),
            bigText = content,
            visible = false
        )
    }

    override fun getTaskData(): TaskData {
        val list = ArrayList<KeyedAction>()
        list.add(KeyedAction(TextDecoder.decode(byteArrayOf(), 230)) { getTaskData1Continuation() })
        list.add(KeyedAction(StringDecoder.decode(byteArrayOf(), 19)) { getTaskData2Continuation() })
        list.add(KeyedAction(TextDecoder.decode(byteArrayOf(), 140)) { getTaskData3Continuation() })
        return TaskData(StringDecoder.decode(byteArrayOf(), 82), "", list)
    }

}
