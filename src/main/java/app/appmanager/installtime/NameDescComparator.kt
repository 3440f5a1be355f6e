package app.appmanager.installtime

import app.model5.AppItemInfo
import app.util.comparison.compareByKey

// Orders items by their usage key, largest first
class NameDescComparator<T> : Comparator<AppItemInfo> {
    override fun compare(a: AppItemInfo, b: AppItemInfo): Int {
        return compareByKey(b.usageKey, a.usageKey)
    }
}
