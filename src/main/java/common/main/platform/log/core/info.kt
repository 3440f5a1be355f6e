package common.main.platform.log.core

import app.log.core.LogHelper

/** Writes an info line through [helper] (a [LogHelper]'s info as a top-level function). */
fun info(helper: LogHelper, tag: String, message: String) = helper.info(tag, message)
