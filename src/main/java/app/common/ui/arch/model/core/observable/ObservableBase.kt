/*
 * Gives a ViewModel the data-binding Observable contract. Callbacks added and removed here sit in
 * one PropertyChangeRegistry, and notifyPropertyChanged passes a field id to every one of them.
 */
package app.common.ui.arch.model.core.observable

import android.app.Application
import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import app.cache.util.AppContextHolder

/**
 * A ViewModel that layouts can observe: notifies its property callbacks on change.
 */
abstract class ObservableBase : ViewModel(), Observable {

    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        // The registry calls each callback with this model as the sender and the given id.
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    /** The app, which the Application keeps in [AppContextHolder]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = AppContextHolder.application as T

    /**
     * Gives the application itself, not an activity, as the context.
     */
    fun getContext(): Context = AppContextHolder.application
}
