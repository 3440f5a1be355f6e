/*
 * Writes tagged messages to a single logger named by a decoded string. Each call joins the tag and
 * message with a space, and info simply forwards to logInfo.
 */
package app.shell.exec

import app.logging.router.core.impl.factory.LogFactory
import app.strings.codec.primary.impl.StringDecoder

internal object TrafficLogger {
    private val logger = LogFactory.create(StringDecoder.decode(byteArrayOf(), 49))

    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        logger.info("$tag $msg")
    }

    @JvmStatic
    fun info(tag: String, msg: String) = logInfo(tag, msg)

    @JvmStatic
    fun logWarning(tag: String, msg: String) {
        logger.warn("$tag $msg")
    }
}
