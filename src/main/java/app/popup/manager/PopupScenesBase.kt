package app.popup.manager

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.callback.BiCallback
import app.cache.util.AppContextHolder
import app.database.dao.MenuOption
import app.database.dao.Section
import com.app.scenes.impl.ui.popup.view.item.factory.ItemFactory

/**
 * One pop-up scene (memory clean-up, battery low, Wi-Fi connected, ...): its texts ([config], made once by
 * [createConfig]), its icon, the clean-up steps it runs ([section]) and the checks that decide whether it shows
 * for a trigger's data ([checkScenes]: [prepareTasks] first, then [hasEnoughTasks]).
 */
abstract class PopupScenesBase {

    private var option: MenuOption? = null

    /** The pop-up's texts, made once. */
    @get:JvmName("config")
    val config: MenuOption get() = option ?: createConfig().also { option = it }

    fun getConfig(): MenuOption = config

    abstract fun createConfig(): MenuOption

    /** The texts of the scene's result page: the result line and the button's label. */
    fun resultStrings(): ResultStrings = ResultStrings(config.trailing, config.hint)

    class ResultStrings(val trailingText: CharSequence, val actionLabel: CharSequence)

    open val iconRes: Int get() = getPopupType()

    /** The pop-up's icon, under the name some scenes give it. */
    open fun getPopupType(): Int = 0

    open fun getTaskData(): Section? = null

    /** The clean-up steps, made once. */
    val section: Section? by lazy { getTaskData() }

    /** Gathers what the pop-up tells of (a scan, a count); false when it has nothing to show. */
    open suspend fun prepareTasks(value: Any?): Boolean = true

    /** Whether what was gathered is worth a pop-up. */
    open fun hasEnoughTasks(value: Any?): Boolean = true

    /** Whether the pop-up shows for [value], the data of the event that triggered it. */
    open suspend fun checkScenes(value: Any?): Boolean = prepareTasks(value) && hasEnoughTasks(value)

    /**
     * The page that shows the scene; it hands [callback] itself and whether the user went on. Unless the scene has
     * a page of its own, that is the task page that runs [section].
     */
    open fun createCallback(callback: BiCallback<Fragment, Boolean>): Fragment = bindCallback(callback)

    /** [createCallback] under the name some scenes override. */
    open fun bindCallback(callback: BiCallback<Fragment, Boolean>): Fragment = ItemFactory.create(callback)

    /** Shows the scene's short messages. */
    val controller: MessageController get() = MessageController

    object MessageController {
        fun showToast(message: String) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(AppContextHolder.application, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
