package app.landing.header.scene

/** The cleaning scenes' other landing header: the default landing header under the name they use. */
typealias CleaningFragmentAlt = LandingHeaderFragment
