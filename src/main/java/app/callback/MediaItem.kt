/*
 * Describes a media entry by identifier, name, duration, artist, source and an optional Uri, with
 * value equality over all six fields and a labelled string form.
 */
package app.callback

import android.net.Uri
import app.util.format.codec.BuilderDecoder
import app.util.text.codec.strings.StringDecoder
import lib.text.codec.strings.TextDecoder

/**
 * mediaId, displayName and durationMs are fixed at construction, but artist, source and uri can be
 * reassigned. Changing any of them while the item is held in a hash set or used as a map key
 * changes its hash.
 */
class MediaItem(
    val mediaId: Long = 0,
    val displayName: String = "",
    val durationMs: Long = 0,
    var artist: String = "",
    var source: String = "",
    var uri: Uri? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false

        if (mediaId != other.mediaId) return false
        if (displayName != other.displayName) return false
        if (durationMs != other.durationMs) return false
        if (artist != other.artist) return false
        if (source != other.source) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mediaId.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + durationMs.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends each of the six fields after its own decoded label, then passes the builder to
     * BuilderDecoder.appendAndFinish and returns that call's result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 62)).append(mediaId)
            .append(TextDecoder.decode(byteArrayOf(), 159)).append(displayName)
            .append(TextDecoder.decode(byteArrayOf(), 72)).append(durationMs)
            .append(TextDecoder.decode(byteArrayOf(), 224)).append(artist)
            .append(StringDecoder.decode(byteArrayOf(), 117)).append(source)
            .append(TextDecoder.decode(byteArrayOf(), 95))
            .append(uri)
        return BuilderDecoder.appendAndFinish(byteArrayOf(), 189, builder)
    }
}
