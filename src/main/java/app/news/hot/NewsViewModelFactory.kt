/*
 * Gives ViewModelProvider a HotNewsViewModel backed by a new NewsRepository, and throws
 * IllegalArgumentException for any other class.
 */
package app.news.hot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.databinding.NewsRepository
import util.codec.StringDecoder

/**
 * News ViewModel工厂类
 */
class NewsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of HotNewsViewModel.
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            return HotNewsViewModel(NewsRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 15))
    }
}
