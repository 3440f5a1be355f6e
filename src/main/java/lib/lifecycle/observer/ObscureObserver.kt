package lib.lifecycle.observer

import androidx.lifecycle.LifecycleEventObserver

/** An observer told of every lifecycle event, through [onStateChanged]. */
interface ObscureObserver : LifecycleEventObserver
