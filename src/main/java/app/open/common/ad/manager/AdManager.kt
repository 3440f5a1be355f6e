package app.open.common.ad.manager

/** The app's ad manager under the name the open module's pages use. */
typealias AdManager = app.ads.loader.AdManager
