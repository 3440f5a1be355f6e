/*
 * Logs one error or info message under a tag through AbLogger.logger(tag).
 */
package ads.cpu.common.log.ext

import app.log.AbLogger

fun AbLogger.error(tag: String, message: String) = AbLogger.logger(tag).error(message)

fun AbLogger.info(tag: String, message: String) = AbLogger.logger(tag).info(message)
