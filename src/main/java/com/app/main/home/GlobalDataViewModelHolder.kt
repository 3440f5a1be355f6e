package com.app.main.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Keeps the view models whose data all pages share while the main screen lives; cleared when it is destroyed.
 */
class GlobalDataViewModelHolder private constructor() : DefaultLifecycleObserver, ViewModelStoreOwner {

    private val store = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = store

    override fun onDestroy(owner: LifecycleOwner) {
        store.clear()
    }

    companion object {
        val instance: GlobalDataViewModelHolder by lazy { GlobalDataViewModelHolder() }
    }
}
