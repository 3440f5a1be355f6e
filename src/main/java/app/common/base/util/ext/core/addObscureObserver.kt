/*
 * Adds the observer to this lifecycle by another name and does nothing more.
 */
package app.common.base.util.ext.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

fun Lifecycle.addObscureObserver(observer: LifecycleObserver) = addObserver(observer)
