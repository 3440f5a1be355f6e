package com.sdk.api.ads.log

import app.log.core.LogHelper

/** The ad SDK's log calls: each line goes out under the given helper's tag. */
object Logger {

    fun info(helper: LogHelper, tag: String, message: String) = helper.info(tag, message)
}
