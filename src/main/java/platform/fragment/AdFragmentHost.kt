package platform.fragment

/** The screen (activity or fragment) whose lifecycle an ad follows, under this package's name. */
typealias AdFragmentHost = core.fragment.AdFragmentHost
