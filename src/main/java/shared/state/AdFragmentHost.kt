package shared.state

/** The page that hosts a driver: its lifecycle owner. */
typealias AdFragmentHost = core.fragment.AdFragmentHost
