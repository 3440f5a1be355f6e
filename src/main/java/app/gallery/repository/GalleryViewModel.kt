/*
 * Holds a GalleryRepository and passes its bucket and media LiveData to the UI. The nested factory
 * builds the view model from that repository, and the extension functions drive loading through
 * it.
 */
package app.gallery.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.model.Cookie
import app.data.model.MediaItem
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData

class GalleryViewModel(
    val repository: GalleryRepository
) : BaseViewModel() {

    /**
     * These read the repository's properties once, when the view model is built.
     */
    val buckets: MutableLiveData<List<Cookie>> = repository.buckets
    val mediaData: MutableLiveData<List<MediaItem>> = repository.mediaData

    companion object {
        const val defaultValue: Int = 0

        init {
            // The decoded value is not kept.
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 27)
        }
    }

    class GalleryViewModelFactory(
        val repository: GalleryRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so every request gets a GalleryViewModel.
            return GalleryViewModel(repository) as T
        }
    }
}
