/*
 * Registers the callback as an observer of this lifecycle, passing it in as a lifecycle observer.
 */
package app.common.kit.ktx.lifecycle.ext

import androidx.lifecycle.Lifecycle
import app.base.lifecycle.LifecycleCallback

fun Lifecycle.addLifecycleCallback(callback: LifecycleCallback) = addObserver(callback)
