package app.safe.scroll.config

import app.log.core.LogHelper

/** The log tag of the remote-config loading (app config, activation config, app versions). */
object ScrollConfig : LogHelper() {

    /** This log helper, for the callers that log through its tag. */
    val TAG: LogHelper get() = this

    override val tag: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 1)
}
