package lib.lifecycle

/** A lifecycle's owner under its renamed name. */
typealias AdFragmentHost = androidx.lifecycle.LifecycleOwner
