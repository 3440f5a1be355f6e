/*
 * Hands on to app.ads.log.info, with the receiver string kept as the log tag.
 */
package app.ad.core.platform.log

import app.ads.log.info as writeInfo

fun String.info(tag: String, message: String) = writeInfo(tag, message)
