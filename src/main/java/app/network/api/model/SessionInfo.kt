package app.network.api.model

import app.safe.scroll.config.ScrollConfig

/** One entry of the server's app-version list; the app logs each entry that it is given. */
class SessionInfo {

    fun handle() = ScrollConfig.info(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 2), toString())
}
