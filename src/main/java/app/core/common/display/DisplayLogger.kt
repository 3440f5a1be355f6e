package app.core.common.display

import app.log.core.LogHelper

/** The log of what the screens show. */
object DisplayLogger : LogHelper()
