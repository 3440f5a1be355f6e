package app.log.core

/** Writes an error line through [helper] (a [LogHelper]'s error as a top-level function). */
fun error(helper: LogHelper, tag: String, message: String) = helper.error(tag, message)
