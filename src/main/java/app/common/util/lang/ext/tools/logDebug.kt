/*
 * Writes a debug-level line, with no throwable, to the app's core logger.
 */
package app.common.util.lang.ext.tools

import android.util.Log
import app.log.core.Logger

fun logDebug(tag: String, message: String) = Logger.instance.write(Log.DEBUG, tag, message, null)
