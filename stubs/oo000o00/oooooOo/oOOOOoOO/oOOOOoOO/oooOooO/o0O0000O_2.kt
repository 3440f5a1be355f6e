// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOooO

import android.net.Uri
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.o0OoOo.O0O00O
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOO0ooO0.o0oO0oOo_2
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOO0ooO0.oO0ooO0_2

/** A source for one progressive media file at [uri]. */
class o0O0000O_2(
    val uri: Uri,
    val dataSourceFactory: oO0ooO0_2,
    val extractorsFactory: O0O00O,
    val loadErrorHandlingPolicy: o0oO0oOo_2,
    val drmSessionManager: Any?,
    val continueLoadingCheckIntervalBytes: Int,
    val tag: Any?,
    val extra: Any?
) : oO000 {
    override val o0OOOO00: Any? get() = uri
}
