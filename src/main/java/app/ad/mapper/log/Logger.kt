package app.ad.mapper.log

import app.log.core.LogHelper

/** Writes the activity tracker's lines through the given [LogHelper]. */
object Logger {
    object Helper {
        @JvmStatic
        fun info(helper: LogHelper, tag: String, message: String) = helper.info(tag, message)
    }
}
