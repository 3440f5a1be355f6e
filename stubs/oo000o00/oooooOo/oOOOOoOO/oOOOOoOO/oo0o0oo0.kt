// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO

/** What the player knows of one media source: its id and what it gives the timeline. */
interface oo0o0oo0 {
    class oOOOOoOO(val uid: Any, val media: Any?) : oo0o0oo0
}
