/*
 * Orders MediaInfo by durationMs from shortest to longest for any Comparator-based sort.
 */
package app.cleanup.ui2

import app.callback.MediaInfo
import java.util.Comparator

class AscendingOrderComparator : Comparator<MediaInfo> {
    override fun compare(a: MediaInfo, b: MediaInfo): Int {
        return compareValues(a.durationMs, b.durationMs) // Ascending order
    }
}
