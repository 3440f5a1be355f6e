package app.landing.content

/** The landing report's content page: the landing content page under the name the report scenes use. */
typealias ReportFragment = LandingContentFragment
