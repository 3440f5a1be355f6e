/*
 * Logs each message to one shared logger, prefixed by its category.
 */
package app.logging2

import app.base.core.common.logging.api.AbLogger
import app.protect.strings.codec.impl.StringDecoder

object EventLogger {
    @JvmField
    val logger = AbLogger.getLogger(StringDecoder.decode(byteArrayOf(), 235))

    @JvmStatic
    fun log(category: String, message: String) {
        // Category and message are joined by one space.
        logger.log("$category $message")
    }
}
