package com.framework.lib.base.livedata.observer

import androidx.lifecycle.Observer

/**
 * Hands each value to [observer]; an exception it throws is logged, not raised.
 */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {

    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
