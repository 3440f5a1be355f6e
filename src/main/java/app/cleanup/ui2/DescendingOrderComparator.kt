/*
 * Orders MediaInfo by durationMs from longest to shortest by swapping the arguments to
 * compareValues.
 */
package app.cleanup.ui2

import app.callback.MediaInfo
import java.util.Comparator

class DescendingOrderComparator : Comparator<MediaInfo> {
    override fun compare(a: MediaInfo, b: MediaInfo): Int {
        return compareValues(b.durationMs, a.durationMs) // Descending order
    }
}
