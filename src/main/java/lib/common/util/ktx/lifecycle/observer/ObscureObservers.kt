/*
 * Extensions on Lifecycle that pass the observer straight to addObserver or removeObserver.
 */
package lib.common.util.ktx.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Lifecycle.addObscureObserver(observer: LifecycleObserver) = addObserver(observer)

fun Lifecycle.removeObscureObserver(observer: LifecycleObserver) = removeObserver(observer)
