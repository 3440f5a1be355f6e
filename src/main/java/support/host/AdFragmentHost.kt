package support.host

/** The screen whose lifecycle an ad follows, under the card adapter's name. */
typealias AdFragmentHost = core.fragment.AdFragmentHost
