package core.fragment

/** The screen (activity or fragment) whose lifecycle an ad follows. */
typealias AdFragmentHost = androidx.lifecycle.LifecycleOwner
