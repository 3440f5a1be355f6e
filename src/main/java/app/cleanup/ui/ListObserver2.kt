/*
 * Replaces the activity's entries with each emitted group list and then refreshes the activity.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import host.recycled.list.GroupItem
import app.gallery.recycled.RecycledGalleryActivity

class ListObserver2<T>(private val fragment: RecycledGalleryActivity) : Observer<T> {
    override fun onChanged(it: T) {
        val items = it as List<GroupItem>
        // Clearing before addAll keeps earlier entries from being duplicated.
        fragment.allEntries.clear()
        fragment.allEntries.addAll(items)
        fragment.refreshEntries()
    }
}
