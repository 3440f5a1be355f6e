/*
 * Orders MediaInfo items by title, null titles first; null items throw.
 */
package app.cleanup.ui2

import java.util.Comparator
import app.callback.MediaInfo

class FileItemComparator : Comparator<MediaInfo> {
    override fun compare(o1: MediaInfo?, o2: MediaInfo?): Int {
        return compareValues(o1!!.title, o2!!.title)

    }
}
