/*
 * Wraps a VideoRepository for recycled items. It passes on the repository's two LiveData lists and
 * picks one of them by query string. Inserts are handed to a coroutine on the IO dispatcher. The
 * nested factory builds the view model from that repository.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.page.model.RecycledItem
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycledViewModel(
    val dao: VideoRepository
) : BaseViewModel() {

    val items: LiveData<List<RecycledItem>> = dao.items
    val filteredItems: LiveData<List<RecycledItem>> = dao.filteredItems

    fun insert(item: RecycledItem) {
        // launch returns at once, so the insert finishes later, away from the calling thread.
        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.o00OO0oO(this).launch(Dispatchers.IO) {
            dao.insert(item)
        }
    }

    fun getItems(query: String): LiveData<List<RecycledItem>> {
        return when (query) {
            // Only an exact match with this value selects filteredItems; any other query gets
            // items.
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 25) -> filteredItems
            else -> items
        }
    }

    class RecycledViewModelFactory(
        val dao: VideoRepository
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(dao) as T
        }
    }
}
