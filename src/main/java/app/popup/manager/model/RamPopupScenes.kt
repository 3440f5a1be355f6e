/*
 * Defines a popup scene with three task steps and a menu option. The first step kills background
 * processes and writes the killed count into the option's trailing text. The other two steps only
 * wait 700 ms and return true.
 */
package app.popup.manager.model

import app.R
import app.crash.report.ProcessUtils
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import app.popup.manager.PopupScenesBase
import app.strings.decode.core.impl.StringDecoder
import app.strings.format.core.impl.StringBuilderHelper
import kotlinx.coroutines.delay
import lib.text.codec.core.TextDecoder

class RamPopupScenes : PopupScenesBase() {
    override val iconRes: Int get() = R.drawable.news_tp_pop_sjncbz
    override fun getTaskData() = Section(TextDecoder.decode(byteArrayOf(), 129), "", arrayListOf(
        TaskItem(StringDecoder.decode(byteArrayOf(), 167)) {
            // The returned count is what the user-facing text reports.
            val count = ProcessUtils.killBackgroundProcesses()
            val option = config
            // Decoded prefix followed by the count, then a decoded suffix
            val builder = StringBuilder()
            StringBuilderHelper.appendDecoded(byteArrayOf(), 36, builder, count)
            // Stores the built text on config.trailing, so a count of 3 reads as prefix, 3, then
            // suffix.
            option.trailing = builder.append(TextDecoder.decode(byteArrayOf(), 76)).toString()
            // Each step pauses 700 ms before returning true to report success.
            delay(700)
            true
        },
        TaskItem(TextDecoder.decode(byteArrayOf(), 2)) { delay(700); true },
        TaskItem(StringDecoder.decode(byteArrayOf(), 222)) { delay(700); true }
    ))
    /**
     * position is set to 5 after construction through apply.
     */
    override fun createConfig() = MenuOption(
        1,
        StringDecoder.decode(byteArrayOf(), 250),
        StringDecoder.decode(byteArrayOf(), 95),
        "",
        TextDecoder.decode(byteArrayOf(), 211),
        StringDecoder.decode(byteArrayOf(), 225),
        StringDecoder.decode(byteArrayOf(), 239),
        StringDecoder.decode(byteArrayOf(), 82),
        "",
        false,
        512
    ).apply { position = 5 }
}
