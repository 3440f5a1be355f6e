/*
 * Sets up a network-acceleration cleanup scene by overriding CleanScene hooks. It supplies the
 * scene's types, icon, an animation route, a task list and a notification. Only getTypes builds on
 * the parent's result; the other hooks return new objects on each call.
 */
package app.antivirus.scene

import app.databinding3.CleanupIcons
import app.model6.KeyedAction
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.model6.TaskData
import app.scene.cache.CleanScene
import app.strings.appender.StringBuilderDecoder
import app.strings.decoder.StringDecoder
import app.support.coroutines.delay
import lib.text.decoder.TextDecoder

class NetworkSpeedScenesProvider : CleanScene() {

    /**
     * Adds 4 and 9 in place to the list the parent returns, so the result holds the parent's types
     * followed by those two, with no duplicate check.
     */
    override fun getTypes(): MutableList<Int> {
        val mutableList = super.getTypes()
        mutableList.addAll(listOf(4, 9))
        return mutableList
    }

    override fun getIconRes(): Int {
        return CleanupIcons.ic_networkacceleration_function
    }

    /**
     * The three spans meet end to end (0–40, 40–120, 120–151), so together they cover 0 to 151
     * with no gap or overlap.
     */
    override fun getAnimationConfig(): RouteConfig {
        return RouteConfig(
            "", StringDecoder.decode(byteArrayOf(), 217), Span(0, 40),
            Span(40, 120), Span(120, 151)
        )
    }

    override fun getTaskData(): TaskData {
        // Each of the three actions suspends for 700 ms and then returns true, so none can report
        // failure; run one after another, they take about 2.1 seconds.
        return TaskData(StringDecoder.decode(byteArrayOf(), 83), "", mutableListOf<KeyedAction>().apply {
            add(KeyedAction(StringDecoder.decode(byteArrayOf(), 90)) {
                delay(700)
                return@KeyedAction true
            })
            add(KeyedAction(StringDecoder.decode(byteArrayOf(), 21)) {
                delay(700)
                return@KeyedAction true
            })
            add(KeyedAction(StringDecoder.decode(byteArrayOf(), 193)) {
                delay(700)
                return@KeyedAction true
            })
        })
    }

    override fun createConfig(): Notification2 {
        // The type 4 matches one of the values getTypes adds. The number in the text is drawn from
        // 10..20 with both ends included, and each call draws again, so two configs can differ.
        return Notification2(
            type = 4,
            title = StringDecoder.decode(byteArrayOf(), 89),
            summary = TextDecoder.decode(byteArrayOf(), 121),
            label = TextDecoder.decode(byteArrayOf(), 244),
            subtitle = TextDecoder.decode(byteArrayOf(), 162),
            ticker = TextDecoder.decode(byteArrayOf(), 183),
            // Random value between 10 and 20 placed inside the decoded text
            text = StringBuilderDecoder.appendDecoded(
                byteArrayOf(), 98,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 50))
                    .append((10..20).random())
            ),
            description = StringDecoder.decode(byteArrayOf(), 98),
            channelId = TextDecoder.decode(byteArrayOf(), 90),
            visible = true
        )
    }
}
