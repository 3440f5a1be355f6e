/*
 * Rebuilds the fragment's app list whenever the search query changes, reading all apps from the
 * view model. With no apps it loads an empty set. With an empty query it sorts all apps by one of
 * two keys and loads them. Otherwise it loads only the apps whose package name contains the query,
 * keeping the view model's order.
 */
package app.appmanager.installtime

import app.model5.AppItemInfo
import app.security.StringDecoder
import app.security.text.TextDecoder
import java.util.Locale
import androidx.lifecycle.Observer

class SearchFilterObserver<T>(
    val owner: AppInstallTimeFragment
) : Observer<String?> {

    override fun onChanged(query: String?) {
        val all =
            AppInstallTimeFragment.getViewModel(owner).apps.value
        val base: MutableSet<AppItemInfo> =
            LinkedHashSet()
        val filtered: MutableSet<AppItemInfo> =
            LinkedHashSet()
        // LinkedHashSet keeps the view model's order and drops duplicate items.
        if (all != null) base.addAll(all)

        if (all.isNullOrEmpty()) {
            AppInstallTimeFragment.loadApps(owner, filtered)
            return
        }

        // An empty query shows every app, sorted by the order chosen for tab state 5
        if (query.isNullOrEmpty()) {
            // A null tab-state list counts the same as state 5 being false.
            val tabs = AppInstallTimeFragment.getViewModel(owner).tabStates.value
            if (tabs?.get(5) == true) {
                AppInstallTimeFragment.sortByKey(owner, base, TextDecoder.decode(byteArrayOf(), 218))
            } else {
                AppInstallTimeFragment.sortByKey(owner, base, StringDecoder.decode(byteArrayOf(), 64))
            }
            AppInstallTimeFragment.loadApps(owner, base)
            return
        }

        for (item in all) {
            val packageName = item.packageName.lowercase(Locale.CHINA)
            // Both sides are lowercased with the same locale, so matching ignores case; "Cam"
            // matches "com.camera".
            val queryLowercase = query.lowercase(Locale.CHINA)
            if (packageName.contains(queryLowercase, ignoreCase = false)) {
                filtered.add(item)
            }
        }
        // If nothing matches, an empty set is loaded.
        AppInstallTimeFragment.loadApps(owner, filtered)
    }
}
