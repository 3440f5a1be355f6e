/*
 * Recomputes the fragment's selected apps whenever a new keyword arrives, starting from the view
 * model's current selection. A missing or empty selection produces an empty set. An empty keyword
 * keeps every app and passes the copy through filterSelection with a string chosen by whether tab
 * 3 is checked. Otherwise only apps whose package name contains the keyword, ignoring case, are
 * kept.
 */
package app.appmanager.installtime

import androidx.lifecycle.Observer
import app.model5.AppItemInfo
import java.util.Locale

class SearchResultObserver<T>(val model: AppSizeFragment) : Observer<T> {

    override fun onChanged(t: T) {
        val keyword = t as String?
        val apps = AppSizeFragment.getViewModel(model).selectedApps.value
        // Copies the current apps into a new set so filterSelection works on this set rather than
        // the view model's collection.
        val builder = mutableSetOf<AppItemInfo>()
        apps?.let { builder.addAll(it) }
        val filtered = mutableSetOf<AppItemInfo>()
        if (apps == null || apps.isEmpty()) {
            AppSizeFragment.setSelectedApps(model, filtered)
            return
        }
        if (keyword == null || keyword.isEmpty()) {
            // Comparing with true treats a missing tab map or entry as unchecked.
            if (AppSizeFragment.getViewModel(model).tabChecked.value?.get(3) == true) {
                AppSizeFragment.filterSelection(model, builder, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 24))
            } else {
                AppSizeFragment.filterSelection(model, builder, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 92))
            }
            AppSizeFragment.setSelectedApps(model, builder)
        } else {
            apps.forEach {
                // Both sides are lowercased, so the keyword "example" matches the package
                // "com.Example.app".
                if (it.packageName.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))) {
                    filtered.add(it)
                }
            }
            AppSizeFragment.setSelectedApps(model, filtered)
        }
    }
}
