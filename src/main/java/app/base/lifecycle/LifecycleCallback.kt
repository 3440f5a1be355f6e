package app.base.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver

/** A lifecycle observer whose callbacks the caller overrides as it needs. */
interface LifecycleCallback : DefaultLifecycleObserver
