/*
 * Builds NewsMultiRepository view models, each backed by a new NewsRepository, and throws
 * IllegalArgumentException when the requested class is neither NewsMultiRepository nor one of its
 * supertypes.
 */
package app.news.multi

import app.news.databinding.NewsRepository
import app.text.decode.codec.bytes.ByteStringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        if (c.isAssignableFrom(NewsMultiRepository::class.java)) {
            // The unchecked cast holds because NewsMultiRepository is assignable to c.
            return NewsMultiRepository(NewsRepository()) as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 209))
    }
}
