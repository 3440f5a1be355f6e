/*
 * Orders MediaInfo entries by sizeBytes through compareKeys; an argument of any other type makes
 * the cast throw.
 */
package app.cleanup.ui2

import app.callback.MediaInfo
import app.shared.internal.util.collections.sorting.compareKeys
import java.util.Comparator

class SortKeyComparator : Comparator<Any> {
    override fun compare(
        lhs: Any,
        rhs: Any,
    ): Int = compareKeys((lhs as MediaInfo).sizeBytes, (rhs as MediaInfo).sizeBytes)
}
