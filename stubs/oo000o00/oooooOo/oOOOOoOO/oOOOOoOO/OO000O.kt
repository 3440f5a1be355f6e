// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO

import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOooO.o0OO0o0O

/** The player's timeline: one window per media source of [sources]. */
class OO000O(val sources: List<oo0o0oo0>, val shuffleOrder: o0OO0o0O) {
    @JvmField val oo00O00o: Int = sources.size

    fun oooooOo(): Boolean = sources.isEmpty()

    /** The first window's index, or -1 when there is none. */
    fun oOOOOoOO(shuffleModeEnabled: Boolean): Int = if (sources.isEmpty()) -1 else 0
}
