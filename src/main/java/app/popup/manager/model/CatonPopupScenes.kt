/*
 * Defines a popup scene that supplies its icon, a menu configuration placed at position 2, and a
 * section of three suspending tasks. The first task ends background processes and writes text into
 * the config's trailing field, built from decoded pieces, the ended-process count and a random
 * number. Every task waits 700 ms and returns true.
 */
package app.popup.manager.model

import app.crash.report.ProcessUtils
import app.main.scenes.ResIds
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import app.main.scenes.impl.ui.popup.manager.PopupScenesBase
import app.strings.builder.core.SpanHelper
import app.strings.codec.core.impl.StringDecoder
import codec.text.util.decode.TextDecoder
import kotlinx.coroutines.delay

class CatonPopupScenes : PopupScenesBase() {
    
    override val iconRes: Int get() = ResIds.news_tp_pop_yxsdbm
    
    override fun createConfig(): MenuOption {
        val popupConfig = MenuOption(
            1,
            StringDecoder.decode(byteArrayOf(), 147),
            TextDecoder.decode(byteArrayOf(), 39),
            "",
            StringDecoder.decode(byteArrayOf(), 251),
            TextDecoder.decode(byteArrayOf(), 246),
            StringDecoder.decode(byteArrayOf(), 117),
            StringDecoder.decode(byteArrayOf(), 27),
            "",
            false,
            512
        )
        popupConfig.position = 2
        return popupConfig
    }
    
    override fun getTaskData(): Section {
        val tasks = mutableListOf<TaskItem>()
        
        tasks.add(TaskItem(
            StringDecoder.decode(byteArrayOf(), 217),
            {
                val cleanedCount = ProcessUtils.killBackgroundProcesses()
                val config = this.config
                val builder = StringBuilder()
                // SpanHelper receives the count of processes that ProcessUtils reports as ended
                // and appends decoded text built with it to the builder.
                SpanHelper.appendDecoded(byteArrayOf(), 140, builder, cleanedCount)
                // The trailing text gets a random whole number from 15 to 25 inclusive (for
                // example 18) between two decoded pieces. It is stored on the shared config rather
                // than returned.
                config.trailing = builder.append(TextDecoder.decode(byteArrayOf(), 23))
                    .append((15..25).random())
                    .append(StringDecoder.decode(byteArrayOf(), 171)).toString()
                // Each task suspends 700 ms before returning true, so the three tasks take at
                // least 2.1 seconds if run one after another.
                delay(700L)
                true
            }
        ))
        
        tasks.add(TaskItem(
            TextDecoder.decode(byteArrayOf(), 5),
            {
                delay(700L)
                true
            }
        ))
        
        tasks.add(TaskItem(
            TextDecoder.decode(byteArrayOf(), 159),
            {
                delay(700L)
                true
            }
        ))
        
        // The section lists the tasks in the order they were added.
        return Section(TextDecoder.decode(byteArrayOf(), 165), "", tasks)
    }
}
