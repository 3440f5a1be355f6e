package app.appmanager.installtime

import app.model5.AppItemInfo
import app.util.comparison.compareByKey

// Orders items by path size, largest first
class IdDescComparator<T> : Comparator<AppItemInfo> {
    override fun compare(a: AppItemInfo, b: AppItemInfo): Int {
        return compareByKey(b.pathSize, a.pathSize)
    }
}
