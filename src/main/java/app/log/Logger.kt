/*
 * Forwards tagged messages to one AbLogger, joining tag and message with a space.
 */
package app.log

import logging.AbLogger
import strings.bytes.ByteStringDecoder

object Logger {
    val instance: Logger get() = this

    private val logger = AbLogger.forTag(ByteStringDecoder.decode(byteArrayOf(), 192))

    fun log(tag: String, message: String) {
        logger.log("$tag $message")
    }
}
