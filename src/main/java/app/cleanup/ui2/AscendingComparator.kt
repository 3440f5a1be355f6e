package app.cleanup.ui2

import app.callback.MediaInfo

// Orders by size, smallest first.
class AscendingComparator : Comparator<MediaInfo> {
    override fun compare(o1: MediaInfo, o2: MediaInfo): Int {
        return compareValues(o1.sizeBytes, o2.sizeBytes)
    }
}
