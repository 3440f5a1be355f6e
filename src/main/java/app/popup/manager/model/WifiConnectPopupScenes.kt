package app.popup.manager.model

import app.R
import app.coroutines.delay
import app.crash.report.ProcessUtils
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import app.popup.manager.PopupScenesBase
import app.strings.StringDecoder
import util.text.TextDecoder

/**
 * Defines a popup scene that supplies a menu configuration, an icon and a section of three task
 * items, each pairing a decoded label with an action that returns a success flag. createConfig
 * builds the option from decoded texts, fixed numbers and a position of 15; getTaskData collects
 * the tasks in the order they are added and wraps them in a section.
 */
class WifiConnectPopupScenes : PopupScenesBase() {
    override fun createConfig(): MenuOption {
        // Arguments are positional, so reordering them changes which MenuOption field receives
        // each decoded text or number.
        return MenuOption(
            2,
            TextDecoder.decode(byteArrayOf(), 161),
            StringDecoder.decode(byteArrayOf(), 236),
            "",
            StringDecoder.decode(byteArrayOf(), 191),
            StringDecoder.decode(byteArrayOf(), 38),
            StringDecoder.decode(byteArrayOf(), 229),
            TextDecoder.decode(byteArrayOf(), 202),
            "",
            false,
            512,
        ).apply {
            // Set inside apply after construction, so it replaces whatever position the
            // constructor assigned.
            position = 15
        }
    }
    override val iconRes: Int get() = R.drawable.news_tp_pop_wifi
    override fun getTaskData(): Section {
        val tasks = mutableListOf<TaskItem>()

        // Each step waits 700 ms before reporting success; the first one also kills background processes
        tasks.add(
            TaskItem(
                TextDecoder.decode(byteArrayOf(), 205),
                {
                    // The kill happens before the pause, so the delay always follows it.
                    ProcessUtils.killBackgroundProcesses()
                    delay(700)
                    // As the lambda's last expression, true is its result, so none of these steps
                    // can report failure.
                    true
                }
            )
        )

        tasks.add(
            TaskItem(
                TextDecoder.decode(byteArrayOf(), 64),
                {
                    delay(700)
                    true
                }
            )
        )

        tasks.add(
            TaskItem(
                TextDecoder.decode(byteArrayOf(), 60),
                {
                    delay(700)
                    true
                }
            )
        )

        // The section title uses the same decode call, key 229, as one of the config texts, so the
        // two show identical text.
        return Section(
            StringDecoder.decode(byteArrayOf(), 229),
            "",
            tasks
        )
    }
}
