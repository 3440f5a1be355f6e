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

    override fun buildPopup(): MenuOption {
        val popup = MenuOption(
            id = 7,
            displayName = TextDecoder.decode(byteArrayOf(), 119),
            subtitle = TextDecoder.decode(byteArrayOf(), 241),
            hint = "",
            progressHint = TextDecoder.decode(byteArrayOf(), 106),
            setupHint = TextDecoder.decode(byteArrayOf(), 57),
            heroTitle = TextDecoder.decode(byteArrayOf(), 234),
            heroMessage = TextDecoder.decode(byteArrayOf(), 249),
            accentKey = ByteStringDecoder.decode(byteArrayOf(), 109),
        )
        popup.code = 21
        popup.setContentDescription("")
        return popup
    }

    override fun getIconRes(): Int = R.drawable.nf_img_pop_uninstall

    // Each step pauses 700 ms before reporting success.
    override fun getTaskData(): Section {
        val items = ArrayList<TaskItem>()
        items.add(TaskItem(TextDecoder.decode(byteArrayOf(), 133)) { ProcessUtils.killBackgroundProcesses(); delay(700L); true })
        items.add(TaskItem(TextDecoder.decode(byteArrayOf(), 93)) { withContext(Dispatchers.IO, CleanApkCoroutine(this)); delay(700L); true })
        items.add(TaskItem(ByteStringDecoder.decode(byteArrayOf(), 236)) { delay(700L); true })
        return Section(ByteStringDecoder.decode(byteArrayOf(), 92), "", items)
    }

    override suspend fun findApk(input: Any?): Boolean =
        if (input is String && input.isNotEmpty()) withContext(Dispatchers.IO, FindApkContinuation(this)) else false
}
