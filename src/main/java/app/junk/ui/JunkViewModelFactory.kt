/*
 * Supplies JunkViewModel to the ViewModel provider and throws IllegalArgumentException for
 * unrelated classes.
 */
package app.junk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class JunkViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, which then receive a
        // JunkViewModel.
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JunkViewModel() as T
        }
        throw IllegalArgumentException(oOOOOoOO.oooOOo0o(byteArrayOf(), 125))
    }
}
