// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO

/** Thrown for a seek to a window the timeline does not have. */
class oOOoO0o(val timeline: OO000O, val windowIndex: Int, val positionMs: Long) :
    IllegalStateException("No window $windowIndex in a timeline of ${timeline.oo00O00o}")
