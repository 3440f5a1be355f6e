package app.lifecycle.observer

/** An observer told of each lifecycle step by its own method (onCreate … onDestroy). */
typealias ObscureObserver = androidx.lifecycle.DefaultLifecycleObserver
