package app.ads.view

import app.adsdk.config.manager.AdConfigManager

/** The app's receiver of the ad-strategy SDK's ad parameters. */
class AdEventReporter : AdConfigManager.ADParamCallback
