package app.log.ext

import app.ads.loader.LogLevel
import app.log.core.Logger

/** Writes an info line to the app's log. */
fun Logger.Companion.info(tag: String, message: String) = log(LogLevel.INFO, tag, message)
