/*
 * Builds a ScenesViewModel for any requested class it can be assigned to, and throws
 * IllegalArgumentException otherwise.
 */
package app.junk.detail.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ScenesViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            // The isAssignableFrom check above is what keeps this unchecked cast valid.
            return ScenesViewModel() as T
        } else {
            throw IllegalArgumentException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 169))
        }
    }
}
