/*
 * Defines a popup scene that checks and cleans entries on background threads and shows only when
 * taskList holds at least three entries. prepareTasks calls CheckUselessApk.checkUselessApk with
 * this scene on Dispatchers.IO. getTaskData builds a section of three timed tasks, the second of
 * which calls CleanUselessApkCoroutine.cleanUselessApk.
 */
package app.popup.manager.model

import app.callback.BiCallback
import app.database.dao.MenuOption
import app.popup.data.PopupItem
import app.database.dao.Section
import app.popup.data.Task
import app.popup.manager.PopupScenesBase
import app.scenes.ui.ScenesFragment
import app.security.strings.StringDecoder
import common.text.codec.strings.StringCipher
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ApkUselessPopupScenes : PopupScenesBase() {

    @JvmField
    val taskList: AtomicReference<List<PopupItem>> = AtomicReference()

    companion object {
        init {
            // Runs the string cipher once on class load; the result is not used.
            StringCipher.decode(byteArrayOf(), 162)
        }
    }

    override fun createConfig(): MenuOption {
        return MenuOption(
            1, StringCipher.decode(byteArrayOf(), 178),
            StringDecoder.decode(byteArrayOf(), 13), "",
            StringDecoder.decode(byteArrayOf(), 245),
            StringCipher.decode(byteArrayOf(), 61),
            StringDecoder.decode(byteArrayOf(), 239),
            StringDecoder.decode(byteArrayOf(), 122), "", false, 512
        ).apply {
            position = 18
        }
    }

    override fun createCallback(callback: BiCallback<Fragment, Boolean>): Fragment {
        return ScenesFragment().apply {
            pendingCallback = callback
        }
    }

    private fun preparePortfolio() = CheckUselessApk.checkUselessApk(this)

    private fun prepareAutoBuys() = CleanUselessApkCoroutine.cleanUselessApk(this)

    fun currentTaskList(): List<PopupItem>? {
        return taskList.get()
    }

    // The popup is only shown once at least three entries were collected.
    override fun hasEnoughTasks(value: Any?): Boolean {
        // Worked cases: null counts as 0 and gives false, two entries give false, and three or
        // more give true.
        return (currentTaskList()?.size ?: 0) >= 3
    }

    override suspend fun prepareTasks(value: Any?): Boolean {
        // Runs the check on the IO dispatcher so the suspending caller is not blocked, and returns
        // its Boolean unchanged.
        return withContext(Dispatchers.IO) {
            preparePortfolio()
        }
    }

    override fun getTaskData(): Section {
        val items = mutableListOf<Task>()
        // Each task suspends 700 ms and then reports true, so the three tasks wait 2.1 s in total.
        items.add(Task(StringDecoder.decode(byteArrayOf(), 71)) {
            delay(700L)
            return@Task true
        })

        items.add(Task(StringDecoder.decode(byteArrayOf(), 234)) {
            // The cleanup finishes before the 700 ms delay starts, and the task reports true
            // whatever the cleanup returns.
            withContext(Dispatchers.IO) {
                prepareAutoBuys()
            }
            delay(700L)
            return@Task true
        })

        items.add(Task(StringCipher.decode(byteArrayOf(), 218)) {
            delay(700L)
            return@Task true
        })

        return Section(StringDecoder.decode(byteArrayOf(), 95), "", items)
    }
}
