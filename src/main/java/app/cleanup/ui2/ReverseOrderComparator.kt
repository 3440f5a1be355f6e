/*
 * Swapping o1 and o2 in compareValues turns its ascending order into descending.
 */
package app.cleanup.ui2

import app.callback.MediaInfo

// Orders by duration, longest first.
class ReverseOrderComparator : Comparator<MediaInfo> {
    override fun compare(o1: MediaInfo, o2: MediaInfo): Int {
        return compareValues(o2.durationMs, o1.durationMs)
    }
}
