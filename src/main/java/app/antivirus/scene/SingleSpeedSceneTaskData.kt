/*
 * Sets up one cleanup scene: its notification, its icon, the type codes it handles, an animation
 * route, and a task made of timed steps. The base class calls these overrides. getTypes adds to
 * whatever list the base returns, while getTaskData builds a fresh list of three keyed actions on
 * every call. Each action pauses for 700 ms and then reports true. If the steps run one after
 * another, the task takes about 2.1 s in total.
 */
package app.antivirus.scene

import app.databinding3.CleanupIcons
import app.model6.CardType
import app.model6.KeyedAction
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.model6.TaskData
import app.scene.cache.CleanScene
import app.text.codec.strings.bytes.StringDecoder
import kotlinx.coroutines.delay
import support.text.codec.impl.TextDecoder

class SingleSpeedSceneTaskData : CleanScene() {


    override fun createConfig(): Notification2 {
        // Uses 26 as the first argument, which matches one of the codes added in getTypes, with
        // default importance and ongoing set to true.
        return Notification2(
            26,
            TextDecoder.decode(
                byteArrayOf(),
                116
            ),
            StringDecoder.decode(
                byteArrayOf(),
                142
            ),
            StringDecoder.decode(
                byteArrayOf(),
                50
            ), "",
            TextDecoder.decode(
                byteArrayOf(),
                11
            ),
            TextDecoder.decode(
                byteArrayOf(),
                38
            ),
            StringDecoder.decode(
                byteArrayOf(),
                164
            ),
            TextDecoder.decode(
                byteArrayOf(),
                235
            ), importance = CardType.DEFAULT,
            bigText = TextDecoder.decode(byteArrayOf(), 81),
            ongoing = true
        )
    }


    override fun getIconRes(): Int {
        return CleanupIcons.ic__signaloptimization_function
    }

    // Appends to the list built by the base class and returns that same list
    override fun getTypes(): MutableList<Int> {
        val list = super.getTypes()
        // Adds 26 and 4 after the base entries without checking for duplicates, so a base list of
        // [1] becomes [1, 26, 4].
        list.addAll(listOf(26, 4))
        return list
    }

    override fun getAnimationConfig(): RouteConfig {
        // The destination is Span(0, 35) with no waypoint; the first argument is empty and the
        // third is null.
        return RouteConfig( "", StringDecoder.decode(
            byteArrayOf(),
            222
        ), null,
            destination =Span(0, 35), waypoint = null)
    }

    override fun getTaskData(): TaskData {
        // The first string comes from the same decode call (key 50) as the notification's third
        // argument.
        return TaskData(
            StringDecoder.decode(
                byteArrayOf(),
                50
            ), "", arrayListOf<KeyedAction>().apply {
                add(KeyedAction(StringDecoder.decode(
                    byteArrayOf(),
                    234
                ), action = {
                    delay(700)
                    true
                }))
                add(KeyedAction(StringDecoder.decode(
                    byteArrayOf(),
                    124
                ), action = {
                    delay(700)
                    true
                }))
                add(KeyedAction(TextDecoder.decode(
                    byteArrayOf(),
                    115
                ), action = {
                    delay(700)
                    true
                }))
            })
    }

}
