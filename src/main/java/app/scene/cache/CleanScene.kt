package app.scene.cache

import android.content.Context
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.di.CoreAppComponent
import app.callback.ValueCallback2
import app.crash.report.FragmentSwitcher
import app.scenes.fragment.ScenesFragment
import app.model6.CardListener
import app.model6.Notification2
import app.model6.PriorityEntry
import app.model6.RouteConfig
import app.model6.TaskData
import java.util.function.Consumer

/**
 * One function of the cleaner (antivirus, cooling, WeChat clean, ...) as its scene page shows it: the card texts,
 * the animation ranges, the task list and the page it puts into the host's container.
 */
abstract class CleanScene {

    private var config: Notification2? = null
    private var task: TaskData? = null

    /** Set when a scan found nothing worth showing (the app is missing or too little was found). */
    var skipped = false

    /** The red-packet entries the envelope page shows. */
    var items: List<PriorityEntry>? = null

    open fun createConfig(): Notification2 = buildConfig()

    /** The card texts, made once. */
    fun getConfig(): Notification2 = config ?: createConfig().also { config = it }

    /** The animation to play: its file and its intro, loop and end frame ranges. */
    open fun getAnimationConfig(): RouteConfig? = createHeader()

    open fun getTaskData(): TaskData? = null

    /** The task list, made once. */
    fun getTask(): TaskData? = task ?: getTaskData().also { task = it }

    /** The scene's type first, then the types of the scenes it recommends. */
    open fun getTypes(): MutableList<Int> = getDefaultIds() as MutableList<Int>

    /** The scene types the landing page offers next. */
    open fun getIds(): MutableList<Int> = getEnabledIds()

    /** The types as one id string. */
    fun itemIds(): String = getTypes().joinToString(",")

    open fun getIconRes(): Int = 0

    open fun isSkipped(): Boolean = skipped

    open fun isEnabled(): Boolean = !isSkipped()

    /** Opens the function from an entry (a tool list, a notification); true when it was opened. */
    open fun launch(context: Context): Boolean {
        recordLaunch()
        return false
    }

    /** Scans in the background for the card's result text, then calls back. */
    open fun executeTask(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    /**
     * Puts the page that runs the scene into the container; the callback gets true when it is done. Unless the
     * scene has a page of its own, that is the scene page that shows the task list and plays the animation.
     */
    open fun showFragment(activity: FragmentActivity, container: ViewGroup, callback: ValueCallback2<Boolean>) =
        showScene(activity, container, callback)

    open fun showScene(activity: FragmentActivity, container: ViewGroup, callback: ValueCallback2<Boolean>) {
        val page = ScenesFragment().apply { visibilityListener = ValueCallback2 { callback.accept(it == true) } }
        FragmentSwitcher.switchFragment(activity.supportFragmentManager, page, container.id, "")
    }

    /** Puts the result header into the container (the scene has none of its own). */
    open fun loadHeader(activity: FragmentActivity, container: ViewGroup, listener: CardListener) =
        showAlternate(activity, container, listener)

    /** Puts the result content into the container (the scene has none of its own). */
    open fun loadContent(activity: FragmentActivity, container: ViewGroup, listener: CardListener) =
        showSecondary(activity, container, listener)

    /** The hooks above under the names some scenes give them; each hands on to the next, the last does nothing. */
    open fun buildConfig(): Notification2 = createNotification()

    open fun createNotification(): Notification2 = throw UnsupportedOperationException(javaClass.name)

    open fun createHeader(): RouteConfig? = getRouteConfig()

    open fun getRouteConfig(): RouteConfig? = null

    open fun getDefaultIds(): List<Int> = getExtendedSceneIds()

    open fun getExtendedSceneIds(): MutableList<Int> = getSupportedTypes()

    open fun getSupportedTypes(): MutableList<Int> = ArrayList()

    open fun getEnabledIds(): MutableList<Int> = getSceneIds()

    open fun getSceneIds(): MutableList<Int> = getTypes()

    fun getItemIds(): String = itemIds()

    fun getCardType(): String = itemIds()

    open fun showAlternate(activity: FragmentActivity, container: ViewGroup, listener: CardListener) =
        showCleaningCardAlt(activity, container, listener)

    open fun showCleaningCardAlt(activity: FragmentActivity, container: ViewGroup, listener: CardListener) =
        launch(activity, container, listener)

    open fun launch(activity: FragmentActivity, parent: ViewGroup, cardListener: CardListener) {}

    open fun showSecondary(activity: FragmentActivity, container: ViewGroup, listener: CardListener) =
        showCleaningCard(activity, container, listener)

    open fun showCleaningCard(activity: FragmentActivity, container: ViewGroup, listener: CardListener) {}

    /** The scene's own type, as the landing page reports it. */
    val sceneType: Int get() = getTypes().firstOrNull() ?: 0

    /** The scene types the landing page offers next. */
    val typeIds: List<Int> get() = getIds()

    /** The title of the scene of the given type. */
    fun nameOf(type: Int): String? = FeatureFlags.getInstance().getScene(type)?.getConfig()?.title

    /** The card texts the landing page reports the scene by. */
    fun entry(): Notification2 = getConfig()

    /** Notes that the function was used now. */
    fun recordLaunch() {
        getTypes().firstOrNull()?.let { FeatureFlags.getInstance().markFunctionUsed(CoreAppComponent.context, it) }
    }

    /** Asks for the storage permission the scans need and answers whether it was granted. */
    fun requestPermission(context: Context, callback: (Boolean) -> Unit) {
        app.permission.dialog.requestPermission(context, javaClass.simpleName, Consumer { callback(it) })
    }

    /** Whether the app of the given kind is installed: 2 WeChat, 4 QQ. */
    fun isAppInstalled(app: Int): Boolean {
        val packageName = APP_PACKAGES[app] ?: return false
        return try {
            CoreAppComponent.context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** The result line for [count] files of [size] bytes. */
    fun formatResult(size: Long, count: Long): String = "$count · ${formatSize(size)}"

    fun iconRes(): Int = getIconRes()

    /** The names some scenes call the members above by. */
    fun getNotification(): Notification2 = getConfig()

    var needsPrompt: Boolean get() = skipped; set(value) { skipped = value }

    var needsRefresh: Boolean get() = skipped; set(value) { skipped = value }

    var scanDone: Boolean get() = skipped; set(value) { skipped = value }

    fun isConditionMet(app: Int): Boolean = isAppInstalled(app)

    fun checkState(app: Int): Boolean = isAppInstalled(app)

    fun hasFlag(app: Int): Boolean = isAppInstalled(app)

    fun getLabel(size: Long, count: Long): String = formatResult(size, count)

    fun formatCount(size: Long, count: Long): String = formatResult(size, count)

    fun runWithPermission(context: Context, callback: (Boolean) -> Unit) = requestPermission(context, callback)

    fun checkPermission(context: Context, callback: (Boolean) -> Unit) = requestPermission(context, callback)

    fun showFragment() = recordLaunch()

    fun finishScene() = recordLaunch()

    fun onSceneOpened() = recordLaunch()

    fun runSpeed() = recordLaunch()

    fun info(): Notification2 = getConfig()

    fun guideInfo(): Notification2 = getConfig()

    open fun show(activity: FragmentActivity, container: ViewGroup, callback: ValueCallback2<Boolean>) =
        showFragment(activity, container, callback)

    companion object {
        private val APP_PACKAGES = mapOf(2 to "com.tencent.mm", 4 to "com.tencent.mobileqq")

        fun formatSize(size: Long): String {
            var value = size.toDouble()
            var unit = 0
            while (value >= 1024 && unit < UNITS.size - 1) {
                value /= 1024
                unit++
            }
            return if (unit == 0) "$size${UNITS[0]}" else String.format("%.1f%s", value, UNITS[unit])
        }

        private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")
    }
}
