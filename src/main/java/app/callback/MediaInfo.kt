/*
 * Holds track metadata, sizes and an optional extra, artwork and subtitle in mutable fields, and
 * compares instances by all twelve constructor fields. Two read-only aliases, fileType and
 * modifiedTime, store nothing of their own, so writing album or durationMs changes what they
 * return.
 */
package app.callback

import android.net.Uri
import app.data.core.model.MediaExtra
import app.util.text.codec.strings.StringDecoder
import lib.text.codec.strings.TextDecoder

/**
 * Default values describe an empty, zero-length record, but priority starts at -1 rather than 0,
 * so a default instance never equals one built with priority 0.
 */
class MediaInfo(
    var title: String = "",
    var trackNumber: Int = 0,
    var discNumber: Int = 0,
    var albumArtist: String = "",
    var album: String = "",
    var durationMs: Long = 0,
    var sizeBytes: Long = 0,
    var genre: String = "",
    var extra: MediaExtra? = null,
    var priority: Int = -1,
    var artwork: Uri? = null,
    var subtitle: String = ""
) {

    // the names the document list reads the file's extension and date under
    val fileType: String get() = album
    val modifiedTime: Long get() = durationMs

    /**
     * Prints only title, trackNumber, discNumber, albumArtist, album, sizeBytes and genre, each
     * after its own decoded label. durationMs, extra, priority, artwork and subtitle take part in
     * equals and hashCode but do not appear here.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 232) + title +
                TextDecoder.decode(byteArrayOf(), 95) + trackNumber +
                TextDecoder.decode(byteArrayOf(), 12) + discNumber +
                StringDecoder.decode(byteArrayOf(), 48) + albumArtist +
                StringDecoder.decode(byteArrayOf(), 236) + album +
                StringDecoder.decode(byteArrayOf(), 114) + sizeBytes +
                TextDecoder.decode(byteArrayOf(), 203) + genre
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaInfo) return false

        if (title != other.title) return false
        if (trackNumber != other.trackNumber) return false
        if (discNumber != other.discNumber) return false
        if (albumArtist != other.albumArtist) return false
        if (album != other.album) return false
        if (durationMs != other.durationMs) return false
        if (sizeBytes != other.sizeBytes) return false
        if (genre != other.genre) return false
        if (extra != other.extra) return false
        if (priority != other.priority) return false
        if (artwork != other.artwork) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    /**
     * Combines every field that equals compares, in the same order, multiplying by 31 before each
     * step so that equal instances hash equally. A null extra or a null artwork adds 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + trackNumber
        result = 31 * result + discNumber
        result = 31 * result + albumArtist.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + durationMs.hashCode()
        result = 31 * result + sizeBytes.hashCode()
        result = 31 * result + genre.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + priority
        result = 31 * result + (artwork?.hashCode() ?: 0)
        result = 31 * result + subtitle.hashCode()
        return result
    }
}
