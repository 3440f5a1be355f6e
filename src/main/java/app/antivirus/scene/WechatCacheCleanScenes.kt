/*
 * Defines a clean scene whose run is three timed steps. Its header stage shows no view: it calls
 * the supplied callback and closes the activity. The callback travels into the config as target,
 * and loadHeader reads it back through getConfig. Steps are kept in the tasks list, so repeated
 * getTaskData calls hand back the same list.
 */
package app.antivirus.scene

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.databinding3.CleanupIcons
import app.model6.CardListener
import app.model6.KeyedAction
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.model6.TaskData
import app.scene.cache.CleanScene
import com.guard.strings.codec.impl.StringCipher.ByteStringDecoder
import kotlinx.coroutines.delay
import org.guard.text.codec.TextCipher.TextDecoder

/**
 * callback may be null. In that case loadHeader only finishes the activity.
 */
open class WechatCacheCleanScenes(
    val callback: Function0<Unit>?
) : CleanScene() {

    /**
     * This list is filled lazily by getTaskData and passed into each TaskData, so every TaskData
     * shares it.
     */
    val tasks: MutableList<KeyedAction> = ArrayList()

    override fun createConfig(): Notification2 {
        return Notification2(
            100,
            TextDecoder(byteArrayOf(), 18),
            ByteStringDecoder(byteArrayOf(), 210),
            ByteStringDecoder(byteArrayOf(), 7),
            ByteStringDecoder(byteArrayOf(), 239),
            ByteStringDecoder(byteArrayOf(), 12),
            TextDecoder(byteArrayOf(), 254),
            ByteStringDecoder(byteArrayOf(), 234),
            "",
            target = callback
        )
    }

    override fun getTaskData(): TaskData {
        // The three timed steps are only added on the first call.
        if (tasks.isEmpty()) {
            tasks.add(KeyedAction(TextDecoder(byteArrayOf(), 42)) {
                // Each step suspends for 700 ms and reports success. Run one after another, the
                // three take about 2.1 s.
                delay(700L)
                true
            })
            tasks.add(KeyedAction(TextDecoder(byteArrayOf(), 107)) {
                delay(700L)
                true
            })
            tasks.add(KeyedAction(TextDecoder(byteArrayOf(), 110)) {
                delay(700L)
                true
            })
        }
        return TaskData(ByteStringDecoder(byteArrayOf(), 245), "", tasks)
    }

    override fun loadHeader(
        activity: FragmentActivity,
        group: ViewGroup,
        listener: CardListener
    ) {
        // The target is invoked before finish, so the callback runs while the activity is still
        // alive.
        getConfig().target?.invoke()
        activity.finish()
    }

    override fun getIconRes(): Int {
        return CleanupIcons.ic_wechat_function
    }

    override fun getAnimationConfig(): RouteConfig {
        // The two spans meet at 60: one covers 0 to 60, the other 60 to 114.
        return RouteConfig(
            "",
            TextDecoder(byteArrayOf(), 182),
            null,
            destination = Span(0, 60),
            waypoint = Span(60, 114)
        )
    }

    override fun isEnabled(): Boolean {
        // Always enabled; no condition is checked.
        return true
    }
}
