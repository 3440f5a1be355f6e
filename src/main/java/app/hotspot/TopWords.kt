/*
 * Gson model for the result payload, a nullable list of hot words.
 */
package app.hotspot

import com.google.gson.annotations.SerializedName

class TopWords {
    @SerializedName("topwords")
    var topWords: List<HotWord>? = null

}
