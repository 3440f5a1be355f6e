// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO

/** The player, as its view holds it. */
interface oOO0oOoo {
    /** Hears the player's state (1 idle, 2 buffering, 3 ready, 4 ended) and play-when-ready changes. */
    interface oOOOOoOO {
        fun o0Ooo00o(playbackState: Int) {}

        fun ooOOo0Oo(playWhenReady: Boolean, reason: Int) {}
    }
}
