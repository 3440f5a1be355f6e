/*
 * Returns a new NotifyViewModel for any requested class; asking for another type fails at the
 * caller's cast.
 */
package app.main.notify.feature.tools.notification.manager.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NotifyViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NotifyViewModel() as T
}
