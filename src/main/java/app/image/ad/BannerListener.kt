package app.image.ad

/** The banner's ad view: the ad SDK's default view ([sdk.render.factory.DefaultTransition]), under the card adapter's name. */
typealias BannerListener = sdk.render.factory.DefaultTransition
