// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOooO

/** The order of the player's media items when shuffled, by their count. */
class o0OO0o0O(val length: Int) {
    /** This order with [count] more items put in at [index]. */
    fun oOOoooOo(index: Int, count: Int): o0OO0o0O = o0OO0o0O(length + count)
}
