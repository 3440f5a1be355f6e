// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO

import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOooO.oO000

/** The player's list of media sources. */
class oOo00o0O {
    /** One media source of the list ([oOOOOoOO]), under its own id ([oo00O00]). */
    class O000O000(@JvmField val oOOOOoOO: oO000, val useLazyPreparation: Boolean) {
        @JvmField val oo00O00: Any = Any()
    }
}
