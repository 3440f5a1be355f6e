package app.utils

import app.framework.base.core.log.api.AbLogger
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

object Logger {

    private val logger = AbLogger.create(
        oOOOOoOO.oooOOo0o(byteArrayOf(), 153)
    )

    /** The logger that [log] writes through, for callers that write their own line. */
    val printer get() = logger

    fun log(tag: String, message: String) {
        logger.log("$tag $message")
    }

}
