package sdk.host

/** The screen whose lifecycle an ad follows, under the ad view factories' name. */
typealias AdFragmentHost = core.fragment.AdFragmentHost
