package app.log.core

/** Writes an info line through [helper] (a [LogHelper]'s info as a top-level function). */
fun info(helper: LogHelper, tag: String, message: String) = helper.info(tag, message)
