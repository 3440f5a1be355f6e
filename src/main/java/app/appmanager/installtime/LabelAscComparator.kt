package app.appmanager.installtime

import app.model5.AppItemInfo
import app.util.comparison.compareByKey

// Orders items by path size, smallest first
class LabelAscComparator<T> : Comparator<AppItemInfo> {
    override fun compare(a: AppItemInfo, b: AppItemInfo): Int {
        return compareByKey(a.pathSize, b.pathSize)
    }
}
