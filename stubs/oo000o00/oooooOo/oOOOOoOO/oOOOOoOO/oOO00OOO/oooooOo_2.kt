// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOO00OOO

/** The player's audio attributes (media usage); [oOOoooOo] is the default. */
class oooooOo_2(val usage: Int = 1) {
    companion object {
        @JvmField val oOOoooOo = oooooOo_2()
    }
}
