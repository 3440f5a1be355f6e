package support.fragment.host

/** The fragment that a view-model factory is taken from: a fragment. */
typealias Item = androidx.fragment.app.Fragment
