/*
 * Turns a loaded ImageList into a sorted list of image types with no duplicates, and publishes it
 * to the view model's names LiveData.
 */
package app.ui.tabs.adapter

import androidx.lifecycle.Observer
import app.image.api.ImageList
import app.wallpaper.viewmodel.ItemIdComparator

class TypeListObserver(val fragment: CleanupResourceIds) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        val data = p1 as ImageList
        // distinctBy keeps the first image for each type, so the images [a, b, a] reduce to one a
        // and one b before sorting.
        fragment.viewModel().names
            .setValue(
                data.images
                    .distinctBy { item -> item.type }
                    .sortedWith(ItemIdComparator())
                    .asIterable().map { itemMeta -> itemMeta.type }
                    .toList()
            )
    }
}
