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
    override fun createPopupConfig(): MenuOption = MenuOption(
        id = 1,
        title = StringDecoder.decode(byteArrayOf(), 243),
        icon = TextDecoder.decode(byteArrayOf(), 164),
        actionPayload = "",
        taskSubtitle = StringDecoder.decode(byteArrayOf(), 176),
        successHint = StringDecoder.decode(byteArrayOf(), 26),
        successIcon = TextDecoder.decode(byteArrayOf(), 211),
        trigger = TextDecoder.decode(byteArrayOf(), 205),
        alert = ""
    ).apply {
        selectedIndex = 7
    }

    override fun getTaskData(): Section = Section(
        title = TextDecoder.decode(byteArrayOf(), 98),
        content = "",
        items = ArrayList<TaskItem>().apply {
            add(
                TaskItem(
                    name = StringDecoder.decode(byteArrayOf(), 212),
                    task = suspend {
                        val killed = ProcessUtils.killBackgroundProcesses()
                        menuOption().apply {
                            val builder = StringBuilder()
                            SpanStyler.appendDecoded(byteArrayOf(), 87, builder, killed)
                            trailingText = builder.append(StringDecoder.decode(byteArrayOf(), 22)).toString()
                        }
                        delay(700)
                        true
                    }
                )
            )
            add(
                TaskItem(
                    name = TextDecoder.decode(byteArrayOf(), 56),
                    task = suspend {
                        delay(700)
                        true
                    }
                )
            )
            add(
                TaskItem(
                    name = TextDecoder.decode(byteArrayOf(), 182),
                    task = suspend {
                        delay(700)
                        true
                    }
                )
            )
        }
    )

    override fun getPopupId(): Int = R.drawable.news_tp_pop_yxsdbm
}
