/*
 * Gson model for a set of ad code ids and an SDK app id. Each private field is filled from the
 * JSON key in its annotation and keeps its empty default when that key is absent.
 */
package adconfig

import com.google.gson.annotations.SerializedName

class AdCodeIds {
    @SerializedName("preAdCodeId")
    private var preAdCodeId: String = ""

    @SerializedName("minAdCodeId")
    private var minAdCodeId: String = ""

    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @SerializedName("bannerCodeId")
    private var bannerCodeId: String = ""

    @SerializedName("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @SerializedName("sdkAppid")
    private var sdkAppid: String = ""
}
