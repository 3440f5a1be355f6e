package app.platform.adapt.log.ext

import app.ads.log.info as writeInfo

/** Writes an info line under this log tag. */
fun String.info(tag: String, message: String) = writeInfo(tag, message)
