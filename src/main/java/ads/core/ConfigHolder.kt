package ads.core

import common.tracking.AbLogger
import util.text.TextDecoder

object ConfigHolder {
    @JvmField
    val CHANNEL_NAME: String = TextDecoder.decode(byteArrayOf(), 80)

    @JvmStatic
    val settings: AbLogger.Channel
        get() {
            return AbLogger.channel(CHANNEL_NAME)
        }

    @JvmStatic
    fun logger(): AbLogger.Channel = settings
}
