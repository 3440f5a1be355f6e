package app.main.feature.ui.adapter

/** The native ad view the camera home dialog's banner is drawn in: the full native ad view. */
typealias ItemAdapter = ads.render.binder.view.FullNativeAdView
