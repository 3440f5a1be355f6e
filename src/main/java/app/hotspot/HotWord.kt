package app.hotspot

import com.google.gson.annotations.SerializedName

/**
 * A single hotspot entry returned by the Baidu hotspot API.
 */
class HotWord {
    @SerializedName("searches")
    private val searchCount: Long = 0L
    @SerializedName("keyword")
    val keyword: String = ""
}
