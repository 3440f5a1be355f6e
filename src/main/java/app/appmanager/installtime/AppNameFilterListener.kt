/*
 * Each new filter value from the observed LiveData narrows the selection view model's current app
 * set to apps whose package name contains the filter text, both lowercased, and passes the result
 * to the fragment's adapter through the companion helpers. An empty or missing selection yields an
 * empty set. A null or empty filter passes the whole set through.
 */
package app.appmanager.installtime

import androidx.lifecycle.Observer
import app.appmanager.installtime.AppUsageFragment.Companion.getViewModel
import app.appmanager.installtime.AppUsageFragment.Companion.updateAdapter
import app.model5.AppItemInfo
import java.util.Locale

// Shows only the selected apps whose name contains the typed text, ignoring case.
class AppNameFilterListener<T>(val presenter: AppUsageFragment) : Observer<Any?> {
    override fun onChanged(filter: Any?) {
        // The cast throws if the observed value is neither a String nor null.
        val filter_str = filter as String?
        val items = getViewModel(presenter).selectedItemsLive.value
        val filtered: MutableSet<AppItemInfo> = LinkedHashSet()
        if (items == null || items.isEmpty()) {
            updateAdapter(presenter, filtered)
            return
        }
        if (filter_str == null || filter_str.length == 0) {
            updateAdapter(presenter, items)
            return
        }
        for (app in items) {
            val name = app.packageName.lowercase(Locale.CHINA)
            val filterLower = filter_str!!.lowercase(Locale.CHINA)
            if (name.contains(filterLower)) {
                filtered.add(app)
            }
        }
        updateAdapter(presenter, filtered)
    }
}
