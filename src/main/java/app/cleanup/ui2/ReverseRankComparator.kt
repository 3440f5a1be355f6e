package app.cleanup.ui2

import app.callback.MediaInfo

// Orders by size, largest first.
class ReverseRankComparator : Comparator<MediaInfo> {
    override fun compare(o1: MediaInfo, o2: MediaInfo): Int {
        return compareValues(o2.sizeBytes, o1.sizeBytes)
    }
}
