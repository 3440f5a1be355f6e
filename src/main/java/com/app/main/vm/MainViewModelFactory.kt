/*
 * Builds the main screen's view model for a ViewModelProvider; each call returns a new
 * MainViewModel.
 */
package com.app.main.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for MainViewModel and for any of its supertypes, such as ViewModel itself, so
        // such a request also gets a MainViewModel.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
