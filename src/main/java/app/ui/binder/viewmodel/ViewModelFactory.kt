/*
 * Creates ViewModels for a ViewModelProvider and supports only DefaultViewModel; any other
 * requested class makes create throw IllegalArgumentException.
 */
package app.ui.binder.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal class ViewModelFactory() : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(DefaultViewModel::class.java)) {
            DefaultViewModel() as T
        } else {
            throw IllegalArgumentException(oOOOOoOO.oooOOo0o(byteArrayOf(), 7))
        }
}
