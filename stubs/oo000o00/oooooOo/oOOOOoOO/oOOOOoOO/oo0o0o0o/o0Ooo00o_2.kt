// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oo0o0o0o

/** The analytics event "audio attributes changed" at [eventTime]. */
class o0Ooo00o_2(val eventTime: Any, val audioAttributes: Any)
