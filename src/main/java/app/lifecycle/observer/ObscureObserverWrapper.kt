package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver

/** The lifecycle observer that stands for [observer] when it is added or removed: the observer itself. */
fun ObscureObserverWrapper(observer: DefaultLifecycleObserver): LifecycleObserver = observer
