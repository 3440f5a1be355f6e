package com.ktx.core.lifecycle.util.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Adds [observer] to this lifecycle.
 */
fun Lifecycle.bindObserver(observer: LifecycleObserver) {
    addObserver(observer)
}
