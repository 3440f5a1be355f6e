package app.ads.option

/** The load options (ad view version, retries) under the name the unlock page passes them by. */
typealias UnlockEventHandlerDefaults = adsdk.view.options.AdLoadOptions
