package platform.activity

/** The screen whose lifecycle an ad follows, under the banner loader's name. */
typealias AdFragmentHost = core.fragment.AdFragmentHost
