// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO

import android.net.Uri

/** A media item; only its playback properties are made. */
class O00O00O0 {
    /** Where the media is ([oOOOOoOO]) and the tag handed on to its source ([oo000o00_3]). */
    class O0O00O(
        @JvmField val oOOOOoOO: Uri,
        val mimeType: String?,
        val drm: Any?,
        val ads: Any?,
        val streamKeys: List<Any?>,
        val cacheKey: String?,
        val subtitles: List<Any?>,
        @JvmField val oo000o00_3: Any?,
        val extra: Any?
    )
}
