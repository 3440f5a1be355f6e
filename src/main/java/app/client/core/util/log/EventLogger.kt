/*
 * Shared logger created once under a decoded name. Each method joins tag and message with one
 * space, so tag "Net" and message "up" are logged as "Net up" at debug, info or error level.
 */
package app.client.core.util.log

import app.base.lib.common.diagnostics.logging.AbLogger
import guard.runtime.codec.text.TextDecoder

object EventLogger {
    private val logger: AbLogger.Logger = AbLogger.create(
        TextDecoder.decode(byteArrayOf(), 0x16)
    )

    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    fun logInfo(tag: String, message: String) {
        logger.info("$tag $message")
    }

    fun logError(tag: String, message: String) {
        logger.error("$tag $message")
    }
}
