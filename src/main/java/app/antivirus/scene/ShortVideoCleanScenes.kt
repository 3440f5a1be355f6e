package app.antivirus.scene

import com.base.core.utils.async.coroutine.delay
import app.databinding3.CleanupIcons
import app.model6.CardType
import app.model6.KeyedAction
import app.model6.Notification2
import app.model6.RouteConfig
import app.model6.Span
import app.model6.TaskData
import app.scene.cache.CleanScene
import app.scene.cache.FeatureSwitch
import com.common.text.crypto.strings.StringDecoder
import lib.secure.strings.codec.TextDecoder

class ShortVideoCleanScenes :
    CleanScene() {
    override fun getIconRes(): Int = CleanupIcons.ic_hortvideo_function

    override fun getTypes(): MutableList<Int> = super.getTypes().also {
        it.addAll(listOf(24, 1, 10, 8, 16))
    }

    override fun createConfig(): Notification2 {
        return Notification2(
            24,
            StringDecoder.decode(byteArrayOf(), 195),
            TextDecoder.decode(byteArrayOf(), 38),
            StringDecoder.decode(byteArrayOf(), 23),
            "",
            StringDecoder.decode(byteArrayOf(), 8),
            TextDecoder.decode(byteArrayOf(), 197),
            if (FeatureSwitch.getInstance().isEnabled()) StringDecoder.decode(byteArrayOf(), 25)
            // random size between 400 KB and 700 KB
            else formatResult((400 * 1024L..700 * 1024L).random(), (400L..700L).random()),
            StringDecoder.decode(byteArrayOf(), 127),
            importance = CardType.NORMAL,
            bigText = TextDecoder.decode(byteArrayOf(), 183)
        )
    }

    override fun getTaskData(): TaskData {
        val list = mutableListOf<KeyedAction>().also {
            it.add(KeyedAction(TextDecoder.decode(byteArrayOf(), 204)) { delay(700); true })
            it.add(KeyedAction(TextDecoder.decode(byteArrayOf(), 65)) { delay(700); true })
            it.add(KeyedAction(TextDecoder.decode(byteArrayOf(), 206)) { delay(700); true })
        }
        getConfig().apply {
            description = (
                if (FeatureSwitch.getInstance().isEnabled()) TextDecoder.decode(byteArrayOf(), 4)
                else formatResult(0, (400L..700L).random())
            )
        }
        return TaskData(TextDecoder.decode(byteArrayOf(), 124), "", list)
    }

    override fun getAnimationConfig(): RouteConfig = RouteConfig(
        "",
        TextDecoder.decode(byteArrayOf(), 79),
        null,
        Span(0, 100),
        Span(100, 151)
    )

    override fun isEnabled(): Boolean = true
}
