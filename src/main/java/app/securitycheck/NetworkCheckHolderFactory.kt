package app.securitycheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.di.CoreAppComponent

/** Makes the security check's view model with the app. */
class NetworkCheckHolderFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NetworkCheckHolder(CoreAppComponent.application) as T
}
