/*
 * Holds ad and news-feed settings that Gson fills from the JSON keys named in each
 * @SerializedName, with every field starting at a default. The news settings stay as strings and
 * become numbers or flags only when their getters are read, each with its own fallback for text
 * that is not an integer. The SDK-type checks compare the one public mutable field against fixed
 * strings.
 */
package adconfig

import app.share.model.ShareConfig
import com.google.gson.annotations.SerializedName

class AdConfig {

    @SerializedName("appid")
    val AD_CONFIG_APPID: String = ""

    @SerializedName("code")
    val AD_CONFIG_CODE: String = ""

    @SerializedName("appkey")
    val AD_CONFIG_APPKEY: String = ""

    @SerializedName("s1")
    val AD_CONFIG_S1: String? = ""

    @SerializedName("t1")
    val AD_CONFIG_T1: String? = ""

    /**
     * This is the only public var here, so outside code can change the type that both checks below
     * read.
     */
    @SerializedName("sdkType")
    var AD_CONFIG_SDK_TYPE: String = ""

    @SerializedName("baidu")
    val AD_CONFIG_baidu: ShareConfig.AppIdEntry? = null

    @SerializedName("tt")
    val AD_CONFIG_tt: ShareConfig.AppIdHolder? = null

    @SerializedName("video_back")
    val VIDEO_BACK: String = ""

    @SerializedName("video_base")
    val VIDEO_BASE: String = ""

    @SerializedName("list_msg")
    val AD_LIST_CONTENT: String = ""

    @SerializedName("related_msg")
    val AD_INNER_RELATED_CONTENT: String = ""

    /**
     * The four news fields keep the raw text as received, and the getters below parse it again on
     * every read.
     */
    @SerializedName("useNewsAd")
    private var mUseNewsAd: String = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 89)

    @SerializedName("newsFirstAd")
    private var mNewsFirstAd: String = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 34)

    @SerializedName("newsAdInterval")
    private var mNewsAdInterval: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 41)

    @SerializedName("newsFont")
    private var mNewsFont: String = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 171)


    val isSdkTypeMatch: Boolean
        get() = AD_CONFIG_SDK_TYPE == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 100)

    val isSdkTypeAlt: Boolean
        get() = AD_CONFIG_SDK_TYPE == oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 246)



    /**
     * Text that is not an integer, such as "" or "big", gives font 1, while "2" gives 2.
     */
    val newsFont: Int
        get() {
            return mNewsFont.toIntOrNull() ?: 1
        }


    /**
     * This is true only when the text parses to the integer 1, so "0", "2" or non-numeric text
     * (taken as 0) give false.
     */
    val isUseNewsAd: Boolean
        get() {
            return (mUseNewsAd.toIntOrNull() ?: 0) == 1
        }


    /**
     * Non-integer text falls back to 3, and a parsed value is returned as it is, without any range
     * check.
     */
    val newsAdInterval: Int
        get() {
            return mNewsAdInterval.toIntOrNull() ?: 3
        }

    val newsFirstAd: Int
        get() {
            return mNewsFirstAd.toIntOrNull() ?: 1
        }


    /**
     * This appends the raw strings rather than the parsed getters, so a value that would fall back
     * still shows as received.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 79))
            .append(AD_CONFIG_SDK_TYPE)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 68))
            .append(AD_CONFIG_APPID)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 185))
            .append(mUseNewsAd)
            .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 101))
            .append(mNewsFirstAd)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 173))
            .append(mNewsAdInterval)
            .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 164))
        return builder.append(mNewsFont)
            .append(']')
            .toString()
    }

    companion object {
        // Decoded once when the class loads; the results are not kept.
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 14)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 36)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 203)
        }
    }
}
