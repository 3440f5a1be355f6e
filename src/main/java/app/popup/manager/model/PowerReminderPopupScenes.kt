/*
 * Decides whether to show a battery-drain reminder popup and supplies the popup's menu config,
 * result fragment and a list of three task steps. checkScenes reads the current battery status and
 * computes the drop over the last 30 minutes on the IO dispatcher, then logs it. It returns true
 * only when the drop is 10 or more, after storing the drop as the config's display value and
 * clearing all entries through the shared database's entry DAO. bindCallback wraps the caller's
 * two-argument callback so that the scene fragment's three-argument result reaches it.
 */
package app.popup.manager.model

import app.base.component.AppComponentHolder
import app.battery.BatteryMonitor
import app.callback.BiCallback
import app.callback.TriCallback
import app.cache.core.logging.EventLogger
import app.crash.report.ProcessUtils
import client.database.AppDatabase
import app.database.dao.EntryDao
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import app.popup.manager.PopupScenesBase
import app.scene.progress.SceneFragment
import app.shell.init.ResourceIds
import app.text.StringDecoder
import common.text.TextDecoder
import androidx.fragment.app.Fragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class PowerReminderPopupScenes : PopupScenesBase() {

    /**
     * Resolved only on first access, which in turn triggers creation of the shared database below.
     */
    private val dao: EntryDao by lazy { database.entryDao() }
    private val database by lazy {
        val application = AppComponentHolder.baseAppComponent.application()
        // Create the shared database instance on first use
        synchronized(AppDatabase) {
            // The null check runs while holding the lock on AppDatabase, so concurrent first uses
            // build only one instance, and the non-null assertion holds because this branch has
            // just assigned it.
            if (AppDatabase.instance == null) {
                AppDatabase.instance = AppDatabase.create(application)
            }
            AppDatabase.instance!!
        }
    }

    private class ResultAdapter(
        private val callback: BiCallback<Fragment, Boolean>
    ) : TriCallback<Fragment, Boolean, Int> {

        /**
         * The integer code is dropped, and only the fragment and the success flag are passed on.
         */
        override fun consume(item: Fragment, success: Boolean, code: Int) {
            callback.bind(item, success)
        }
    }

    override fun createConfig(): MenuOption {
        return MenuOption(
            8,
            TextDecoder.decode(byteArrayOf(), 66),
            StringDecoder.decode(byteArrayOf(), 242),
            "",
            StringDecoder.decode(byteArrayOf(), 232),
            TextDecoder.decode(byteArrayOf(), 66),
            StringDecoder.decode(byteArrayOf(), 46),
            StringDecoder.decode(byteArrayOf(), 238),
            TextDecoder.decode(byteArrayOf(), 13)
        ).apply {
            selectedIndex = 0x17
            setContentDescription("")
        }
    }

    override fun bindCallback(callback: BiCallback<Fragment, Boolean>): Fragment {
        return SceneFragment.create(ResultAdapter(callback))
    }

    override fun getPopupType(): Int = ResourceIds.news_tp__pop_danliangxj

    override fun getTaskData(): Section {
        // Builds three steps in this order: clear every entry, kill background processes and then
        // pause 700 ms, and a 700 ms pause alone. Each step reports true.
        val operations = ArrayList<TaskItem>().apply {
            add(TaskItem(
                actionLabel = StringDecoder.decode(byteArrayOf(), 17),
                task = {
                    dao.deleteAll()
                    true
                }
            ))
            add(TaskItem(
                actionLabel = TextDecoder.decode(byteArrayOf(), 142),
                task = {
                    ProcessUtils.killBackgroundProcesses()
                    delay(0x2BC)
                    true
                }
            ))
            add(TaskItem(
                actionLabel = StringDecoder.decode(byteArrayOf(), 0),
                task = {
                    delay(0x2BC)
                    true
                }
            ))
        }
        return Section(TextDecoder.decode(byteArrayOf(), 63), "", operations)
    }

    override suspend fun checkScenes(input: Any?): Boolean {
        val batteryState = BatteryMonitor.status.current
        val now = System.currentTimeMillis()
        // 30 × 60 × 1000 = 1,800,000 ms, so with now = 10,000,000 the window starts at 8,200,000.
        val thirtyMinutesAgo = now - (30 * 60 * 1000L)

        // Battery drop measured over the last 30 minutes

        val batteryDrop = withContext(Dispatchers.IO) {
            // Switches to Dispatchers.IO for the calculation and suspends until it returns.
            this@PowerReminderPopupScenes.calculateBatteryDrop(now, batteryState, thirtyMinutesAgo)
        }

        EventLogger.log(
            StringDecoder.decode(byteArrayOf(), 242),
            TextDecoder.decode(byteArrayOf(), 246) + batteryDrop
        )

        // Only remind when the battery dropped by at least 10
        if (batteryDrop < 10) return false

        // For example, a drop of 12 passes the check above and is shown as "12", while a drop of 9
        // has already returned false.
        val message = batteryDrop.toString()
        getConfig().setDisplayValue(message)

        // Entries are cleared only on the path that returns true.
        dao.deleteAll()
        return true
    }
}
