package sdk.render.factory

/** The default ad view: the full-screen native ad view. */
typealias DefaultTransition = ads.render.binder.view.FullNativeAdView
