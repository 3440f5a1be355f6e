/*
 * Adds the observer to the lifecycle exactly as addObserver does, under another name.
 */
package app.lifecycle.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Lifecycle.addObscureObserver(observer: LifecycleObserver) = addObserver(observer)
