package sdk.core.common.support.log

import app.log.core.LogHelper

/** Writes an info line through [helper] (a [LogHelper]'s info as a top-level function). */
fun info(helper: LogHelper, tag: String, message: String) = helper.info(tag, message)

/** Writes an error line through [helper] (a [LogHelper]'s error as a top-level function). */
fun error(helper: LogHelper, tag: String, message: String) = helper.error(tag, message)
