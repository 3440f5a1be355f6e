/*
 * Defines a popup scene with a fixed id of 1 and a position of 7. Its task section lists three
 * labelled steps, each a suspend lambda that ends by waiting 700 ms and returning true. Only the
 * first step does real work: it calls ProcessUtils.killBackgroundProcesses and writes the result
 * into config.trailing. The steps therefore depend on config existing before the section's tasks
 * run.
 */
package app.popup.manager.model

import app.common.security.util.StringDecoder
import app.common.text.util.SpanStyler
import app.crash.report.ProcessUtils
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import app.popup.manager.PopupScenesBase
import app.shell.init.R
import app.support.core.common.coroutine.ext.delay
import lib.shared.text.codec.TextDecoder

class PhoneSpeedPopupScenes : PopupScenesBase() {
    override fun createConfig(): MenuOption = MenuOption(
        1,
        StringDecoder.decode(byteArrayOf(), 243),
        TextDecoder.decode(byteArrayOf(), 164),
        "",
        StringDecoder.decode(byteArrayOf(), 176),
        StringDecoder.decode(byteArrayOf(), 26),
        TextDecoder.decode(byteArrayOf(), 211),
        TextDecoder.decode(byteArrayOf(), 205),
        ""
    ).apply {
        position = 7
    }

    /**
     * Each call builds a new Section with fresh TaskItem objects, so callers do not share lambdas
     * or list state.
     */
    override fun getTaskData(): Section = Section(
        title = TextDecoder.decode(byteArrayOf(), 98),
        subtitle = "",
        items = ArrayList<TaskItem>().apply {
            add(
                TaskItem(
                    label = StringDecoder.decode(byteArrayOf(), 212),
                    task = suspend {
                        val killed = ProcessUtils.killBackgroundProcesses()
                        config.apply {
                            val builder = StringBuilder()
                            // The value returned by killBackgroundProcesses is formatted into the
                            // builder together with decoded text. A decoded suffix is then
                            // appended, and the finished string replaces config.trailing.
                            SpanStyler.appendDecoded(byteArrayOf(), 87, builder, killed)
                            trailing = builder.append(StringDecoder.decode(byteArrayOf(), 22)).toString()
                        }
                        // The pause spaces out the steps, and returning true reports this step as
                        // done.
                        delay(700)
                        true
                    }
                )
            )
            add(
                TaskItem(
                    label = TextDecoder.decode(byteArrayOf(), 56),
                    task = suspend {
                        // The second and third steps only wait and report success; they change no
                        // state.
                        delay(700)
                        true
                    }
                )
            )
            add(
                TaskItem(
                    label = TextDecoder.decode(byteArrayOf(), 182),
                    task = suspend {
                        delay(700)
                        true
                    }
                )
            )
        }
    )

    override val iconRes: Int get() = R.drawable.news_tp_pop_yxsdbm
}
