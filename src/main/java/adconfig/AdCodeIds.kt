package adconfig

import app.json.annotation.keys.ConfigKey

class AdCodeIds {
    @ConfigKey("preAdCodeId")
    private var preAdCodeId: String = ""

    @ConfigKey("minAdCodeId")
    private var minAdCodeId: String = ""

    @ConfigKey("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @ConfigKey("bannerCodeId")
    private var bannerCodeId: String = ""

    @ConfigKey("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @ConfigKey("sdkAppid")
    private var sdkAppid: String = ""
}
