/*
 * Sets up a cleanup scene on top of CleanScene. It supplies an icon, adds three type codes to the
 * inherited list, builds a visible Notification2 of type 27, and returns a task made of three
 * keyed actions. The first action kills background processes between two memory reads. The other
 * two actions only pause for 700 ms each. Every action reports true.
 */
package app.antivirus.scene

import android.app.ActivityManager
import app.crash.report.ProcessUtils
import app.databinding3.CleanupIcons
import app.model6.KeyedAction
import app.model6.Notification2
import app.model6.TaskData
import app.protect.text.codec.impl.StringDecoder
import app.runtime.core.async.support.timing.delay
import app.scene.cache.CleanScene
import shield.text.codec.core.TextDecoder

class OneKeySpeedScene : CleanScene() {
    override fun getIconRes() = CleanupIcons.ic__mobilacceleration_function

    override fun getTypes(): MutableList<Int> {
        // `also` adds to the list that the parent returns, so the parent's types come first, then
        // 27, 12 and 26 in that order, with no check for duplicates.
        return super.getTypes().also {
            it.addAll(
                listOf(
                    27,
                    12,
                    26
                )
            )
        }
    }

    override fun createConfig(): Notification2 {
        // Type 27 is the same as the first code that getTypes adds.
        return Notification2(
            type = 27,
            title = TextDecoder.decode(byteArrayOf(), 191),
            summary = TextDecoder.decode(byteArrayOf(), 11),
            label = StringDecoder.decode(byteArrayOf(), 151),
            subtitle = StringDecoder.decode(byteArrayOf(), 62),
            ticker = StringDecoder.decode(byteArrayOf(), 72),
            text = StringDecoder.decode(byteArrayOf(), 247),
            description = TextDecoder.decode(byteArrayOf(), 81),
            channelId = TextDecoder.decode(byteArrayOf(), 217),
            visible = true
        )
    }

    override fun getTaskData(): TaskData {
        val actions = arrayListOf<KeyedAction>()
        actions.add(KeyedAction(StringDecoder.decode(byteArrayOf(), 165)) {
            // Memory state is read before and after the background processes are killed
            ProcessUtils.getActivityManager().getMemoryInfo(
                ActivityManager.MemoryInfo()
            )
            ProcessUtils.killBackgroundProcesses()
            ProcessUtils.getActivityManager().getMemoryInfo(
                ActivityManager.MemoryInfo()
            )
            // Reports success whatever the kill call did.
            true
        })
        actions.add(KeyedAction(StringDecoder.decode(byteArrayOf(), 200)) {
            // This is a fixed 700 ms pause with no other work before it reports success.
            delay(700L)
            true
        })
        actions.add(KeyedAction(TextDecoder.decode(byteArrayOf(), 198)) {
            delay(700L)
            true
        })
        // The actions go in the order they were added, and the second argument is an empty string.
        return TaskData(StringDecoder.decode(byteArrayOf(), 109), "", actions)
    }

}
