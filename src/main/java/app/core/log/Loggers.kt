package app.core.log

import app.core.log.tagged.TaggedLogger
import app.log.AbLogger

/** Loggers that write under a tag ([AbLogger.withTag]). */
object Loggers {
    fun forTag(tag: String): TaggedLogger = AbLogger.withTag(tag)
}
