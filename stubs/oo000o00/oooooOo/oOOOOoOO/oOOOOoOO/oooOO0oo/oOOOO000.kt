// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOO0oo

/** Hears the size of the video; the stand-in decodes no video, so it never reports one. */
interface oOOOO000 {
    fun oOOOOoOO(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float)
}
