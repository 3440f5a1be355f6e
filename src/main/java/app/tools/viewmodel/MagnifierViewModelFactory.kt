/*
 * Returns a new MagnifierViewModel on each call and ignores the requested class, so the cast is
 * unchecked.
 */
package app.tools.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MagnifierViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MagnifierViewModel() as T
    }
}
