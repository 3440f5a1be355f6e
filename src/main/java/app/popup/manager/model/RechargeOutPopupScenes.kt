/*
 * Builds a depleted-battery popup scene. Construction reads the battery level once and turns it
 * into a remaining-time string. createConfig puts that string in the body text and highlights it.
 * getTaskData returns a section of two task items whose actions both call delay(700) and return
 * true, and the first also shows a toast. Because countdownText is fixed in init, later level
 * changes don't update an existing instance.
 */
package app.popup.manager.model

import android.graphics.Color
import app.R
import app.battery.BatteryMonitor
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import app.popup.manager.PopupScenesBase
import app.util.ByteStringDecoder
import app.util.HighlightUtils
import app.util.TextDecoder
import app.util.delay
import java.util.concurrent.TimeUnit

/**
 * 电量耗尽
 */
class RechargeOutPopupScenes: PopupScenesBase() {

    // 按当前电量折算的剩余时长文本
    @JvmField
    val countdownText: String

    init {
        val batteryMonitor = BatteryMonitor
        val batteryLevel = batteryMonitor.state.level

        // A full charge maps to 27 h 13 min (98,580,000 ms), which is then scaled linearly by the
        // level percentage.
        val totalDuration = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
        val remainingDuration = Math.round(totalDuration.toDouble() * batteryLevel / 100.0)
        val remainingSeconds = remainingDuration / 1000
        // Integer division truncates each step. At level 50, 49,290,000 ms gives 49,290 s and then
        // 821 min, which is split below into 13 h and 41 min.
        val totalMinutes = remainingSeconds / 60

        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60

        // Below one hour, only the minute count is shown, with no hour part.
        countdownText = if (hours > 0) {
            "$hours${ByteStringDecoder.decode(byteArrayOf(), 240)}$minutes"
        } else {
            "$minutes"
        }
    }

    override val iconRes: Int get() {
        return R.drawable.news_tp_pop_power_out
    }

    override fun createConfig() = MenuOption(
        4,
        TextDecoder.decode(byteArrayOf(), 246),
        ByteStringDecoder.decode(byteArrayOf(), 170),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 211),
        ByteStringDecoder.decode(byteArrayOf(), 107),
        HighlightUtils.highlight(
            content = "${TextDecoder.decode(byteArrayOf(), 163)}${countdownText}钟",
            keys = arrayOf(
                "${countdownText}钟"
            ),
            highlightColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 211))
        ),
        TextDecoder.decode(byteArrayOf(), 10),
        ""
    ).apply {
        position = 14
    }

    override fun getTaskData(): Section {
        val taskList = mutableListOf<TaskItem>()

        taskList.add(
            TaskItem(ByteStringDecoder.decode(byteArrayOf(), 9)) {
                controller.showToast(
                    ByteStringDecoder.decode(byteArrayOf(), 207)
                )

                delay(700)

                // The lambda's last expression, true, is its result.
                true
            }
        )

        taskList.add(
            TaskItem(TextDecoder.decode(byteArrayOf(), 23)) {
                delay(700)

                true
            }
        )

        return Section(
            title = TextDecoder.decode(byteArrayOf(), 228),
            subtitle = "",
            items = taskList
        )
    }

}
