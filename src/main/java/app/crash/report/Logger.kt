/*
 * Joins a prefix and a message with a single space and sends the result to one AbLogger sink,
 * created once with a decoded tag, at error, info or debug level.
 */
package app.crash.report

import app.base.platform.runtime.logging.api.AbLogger
import app.strings.bytes.codec.impl.StringDecoder

/**
 * Internal logger — uses AbLogger abstractions.
 */
object Logger {
    private val tag  = StringDecoder.decode(byteArrayOf(), 58)

    val sink = AbLogger.RouterBuilderFactory(tag)

    fun logError(prefix: String, message: String) = sink.error("$prefix $message")

    fun logInfo(prefix: String, message: String) = sink.info("$prefix $message")

    fun d(prefix: String, message: String) = sink.debug("$prefix $message")

    /**
     * error and info only delegate to logError and logInfo.
     */
    fun error(prefix: String, message: String) = logError(prefix, message)

    fun info(prefix: String, message: String) = logInfo(prefix, message)
}
