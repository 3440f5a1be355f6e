/*
 * Wraps a tag so info and warn calls go to app.log.core.Logger.instance.write with the matching
 * Android log level and no throwable.
 */
package app.logging.router.core.impl.factory

import android.util.Log

object LogFactory {

    @JvmStatic
    fun create(tag: String): TagLogger = TagLogger(tag)

    class TagLogger(private val tag: String) {
        fun info(message: String) = app.log.core.Logger.instance.write(Log.INFO, tag, message, null)

        fun warn(message: String) = app.log.core.Logger.instance.write(Log.WARN, tag, message, null)
    }
}
