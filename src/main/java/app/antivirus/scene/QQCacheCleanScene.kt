/*
 * Supplies the settings that CleanScene asks for on this cleanup screen: a notification config, an
 * icon, an animation config and a task list. The task list is kept in a field and filled on the
 * first getTaskData call, so later calls return the same three steps. The optional onFinish
 * callback goes both into the notification config and to loadHeader.
 */
package app.antivirus.scene

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.databinding3.CleanupIcons
import app.scene.cache.CleanScene
import app.model6.CardListener
import app.model6.KeyedAction
import app.model6.RouteConfig
import app.model6.Notification2
import app.model6.Span
import app.model6.TaskData
import app.concurrent.core.internal.timing.support.delay
import app.util.text.codec.bytes.ByteStringDecoder
import runtime.text.codec.support.TextDecoder

open class QQCacheCleanScene(
    val onFinish: (() -> Unit)? = null,
) : CleanScene() {

    override fun createConfig(): Notification2 = Notification2(101, ByteStringDecoder.decode(byteArrayOf(), 194), ByteStringDecoder.decode(byteArrayOf(), 2), TextDecoder.decode(byteArrayOf(), 77), "", TextDecoder.decode(byteArrayOf(), 190), TextDecoder.decode(byteArrayOf(), 239), TextDecoder.decode(byteArrayOf(), 199), "", onFinish)

    /**
     * Adds no views to the group. It runs the optional callback first and then finishes the
     * activity, so the callback runs before finish is called.
     */
    override fun loadHeader(activity: FragmentActivity, group: ViewGroup, listener: CardListener) {
        onFinish?.invoke()
        activity.finish()
    }

    override fun getIconRes(): Int = CleanupIcons.ic_qq_function

    private val tasks = mutableListOf<KeyedAction>()

    /**
     * The isEmpty guard stops repeated calls from appending duplicate steps, so the list always
     * holds exactly three. Each step waits 700 ms and then returns true.
     */
    override fun getTaskData(): TaskData {
            if (tasks.isEmpty()) {
                tasks.add(
                    KeyedAction(
                        ByteStringDecoder.decode(byteArrayOf(), 246),
                        action = {
                            delay(700)
                            true
                        }
                    )
                )
                tasks.add(
                    KeyedAction(
                        TextDecoder.decode(byteArrayOf(), 168),
                        action = {
                            delay(700)
                            true
                        }
                    )
                )
                tasks.add(
                    KeyedAction(
                        ByteStringDecoder.decode(byteArrayOf(), 10),
                        action = {
                            delay(700)
                            true
                        }
                    )
                )
            }

            return TaskData(TextDecoder.decode(byteArrayOf(), 47), "", tasks)
        }

    /**
     * The two spans are adjacent: the first runs from 0 to 108, and the second starts at 108 and
     * ends at 168.
     */
    override fun getAnimationConfig(): RouteConfig? = RouteConfig("", TextDecoder.decode(byteArrayOf(), 81), null, Span(0, 108), Span(108, 168))

    override fun isEnabled(): Boolean = true
}
