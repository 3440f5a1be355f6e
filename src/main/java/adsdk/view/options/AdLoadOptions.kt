package adsdk.view.options

/** How a sized ad is loaded: the ad view's version and how often a failed load is retried. */
class AdLoadOptions(
    var version: Int = 320,
    var retries: Int = 0,
)
