/*
 * Writes an info line through the given LogHelper, under the given tag.
 */
package app.ads.session.runtime.log

import app.log.core.LogHelper

fun log(helper: LogHelper, tag: String, message: String) = helper.info(tag, message)
