package lib.lifecycle.observer

/** A lifecycle state observer under the name the watchers implement: [ObscureObserver]. */
typealias StateChangeObserver = ObscureObserver
