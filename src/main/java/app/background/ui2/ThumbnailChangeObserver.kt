/*
 * Forwards each selection emitted by the observed LiveData to the fragment's ThumbnailViewModel,
 * together with its category name.
 */
package app.background.ui2

import androidx.lifecycle.Observer

import com.example.app.core.model.WallpaperSelection

class ThumbnailChangeObserver<T>(
    private val fragment: BackgroundThumbnailFragment,
    private val categoryName: String?
) : Observer<T> {
    override fun onChanged(changedItem: T) {
        // Throws ClassCastException if the emitted value is not a WallpaperSelection.
        val item = changedItem as WallpaperSelection
        fragment.thumbnailViewModel.onSelectionChanged(item, categoryName)

    }
}
