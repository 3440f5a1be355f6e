/*
 * Supplies a battery-level popup scene: its menu configuration, icon, a section of tasks and a
 * scene fragment. createCallback wraps the caller's callback so that each fragment result first
 * stores its type, then forwards the fragment and checked state. getTaskData builds its section
 * from getSmartTasks.
 */
package app.popup.manager.model

import app.R
import app.callback.BiCallback
import app.callback.TriCallback
import app.crash.report.ProcessUtils
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import app.popup.manager.PopupScenesBase
import app.scene.progress.SceneFragment
import app.security.strings.TextCipher
import app.shared.coroutines.delay
import androidx.fragment.app.Fragment
import core.text.codec.util.StringCodec

class BatteryLevelPopupScenes : PopupScenesBase() {

    /**
     * Changed only by the fragment callback; it starts at 1 and falls back to 1 when the fragment
     * reports a null type.
     */
    var type: Int = 1
        private set

    override val iconRes: Int get() {
        return R.drawable.news_tp__pop_danliangxj
    }

    override fun createConfig(): MenuOption {
        return MenuOption(
            5,
            StringCodec.decode(byteArrayOf(), 89),
            StringCodec.decode(byteArrayOf(), 150),
            "",
            TextCipher.decode(byteArrayOf(), 189),
            StringCodec.decode(byteArrayOf(), 212),
            TextCipher.decode(byteArrayOf(), 18),
            TextCipher.decode(byteArrayOf(), 25),
            StringCodec.decode(byteArrayOf(), 78)
        ).apply {
            position = 17
            description = ""
        }
    }

    override fun getTaskData(): Section {
        val tasks = mutableListOf<TaskItem>()
        // Both branches add the same getSmartTasks list, so the items do not depend on type.
        if (type == 2) {
            tasks.addAll(getSmartTasks())
        } else {
            tasks.addAll(getSmartTasks())
        }
        return Section(
            title = StringCodec.decode(byteArrayOf(), 139),
            subtitle = "",
            items = tasks
        )
    }

    override fun createCallback(callback: BiCallback<Fragment, Boolean>): Fragment {
        return SceneFragment.create(object : TriCallback<Fragment?, Boolean?, Int?> {
            override fun consume(item: Fragment?, isChecked: Boolean?, type: Int?) {
                this@BatteryLevelPopupScenes.type = type ?: 1
                // The !! throws on a null fragment; a null isChecked is forwarded as false.
                callback.bind(item!!, isChecked == true)
            }
        })
    }

    fun getSmartTasks(): List<TaskItem> {
        return mutableListOf<TaskItem>().apply {
            // Each task block waits 700 ms and then returns true; this first one also kills
            // background processes before waiting.
            add(TaskItem(StringCodec.decode(byteArrayOf(), 243)) {
                ProcessUtils.killBackgroundProcesses()
                delay(700)
                true
            })
            add(TaskItem(StringCodec.decode(byteArrayOf(), 242)) {
                delay(700)
                true
            })
        }
    }

}
