package app.appmanager.installtime

import app.model5.AppItemInfo
import app.util.comparison.compareByKey

// Orders items by their usage key (install time), oldest first
class ListSortAltComparator<T> : Comparator<AppItemInfo> {
    override fun compare(a: AppItemInfo, b: AppItemInfo): Int {
        return compareByKey(a.usageKey, b.usageKey)
    }
}
