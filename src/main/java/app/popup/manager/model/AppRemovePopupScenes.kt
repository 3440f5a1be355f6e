/*
 * Defines an uninstall-style popup: createConfig builds its MenuOption, getTaskData lists three
 * timed steps, and prepareTasks decides whether they may run by checking the input and then
 * running FindApkContinuation on the IO dispatcher.
 */
package app.popup.manager.model

import app.R
import app.codec.ByteStringDecoder
import app.crash.report.ProcessUtils
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import app.popup.manager.PopupScenesBase
import codec.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppRemovePopupScenes : PopupScenesBase() {

    override fun createConfig(): MenuOption {
        val popup = MenuOption(
            7,
            TextDecoder.decode(byteArrayOf(), 119),
            TextDecoder.decode(byteArrayOf(), 241),
            "",
            TextDecoder.decode(byteArrayOf(), 106),
            TextDecoder.decode(byteArrayOf(), 57),
            TextDecoder.decode(byteArrayOf(), 234),
            TextDecoder.decode(byteArrayOf(), 249),
            ByteStringDecoder.decode(byteArrayOf(), 109),
        )
        // Position and description are set after construction instead of being passed to the
        // MenuOption constructor.
        popup.position = 21
        popup.description = ""
        return popup
    }

    override val iconRes: Int get() = R.drawable.nf_img_pop_uninstall

    // Each step pauses 700 ms before reporting success.
    override fun getTaskData(): Section {
        val items = ArrayList<TaskItem>()
        items.add(TaskItem(TextDecoder.decode(byteArrayOf(), 133)) { ProcessUtils.killBackgroundProcesses(); delay(700L); true })
        // cleanApk receives this scenes instance and runs on Dispatchers.IO, while the 700 ms
        // pause afterwards resumes on the caller's context.
        items.add(TaskItem(TextDecoder.decode(byteArrayOf(), 93)) { withContext(Dispatchers.IO) { CleanApkCoroutine.cleanApk(this@AppRemovePopupScenes) }; delay(700L); true })
        // This step does no work besides the pause.
        items.add(TaskItem(ByteStringDecoder.decode(byteArrayOf(), 236)) { delay(700L); true })
        // The Section keeps the three steps in insertion order under a decoded title, with an
        // empty second field.
        return Section(ByteStringDecoder.decode(byteArrayOf(), 92), "", items)
    }

    /**
     * A null, non-String or empty input returns false without switching to the IO dispatcher.
     */
    override suspend fun prepareTasks(input: Any?): Boolean =
        if (input is String && input.isNotEmpty()) withContext(Dispatchers.IO, FindApkContinuation(this)) else false
}
