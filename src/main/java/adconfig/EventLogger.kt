/*
 * Gson-mapped holder of three string settings; fields absent from the JSON keep their defaults,
 * which are empty for lotteUrl and deepLinkUrl.
 */
package adconfig

import com.google.gson.annotations.SerializedName

class EventLogger {
    @SerializedName("lotteUrl")
    val lotteUrl: String = ""
    @SerializedName("deepLinkUrl")
    val deepLinkUrl: String = ""
    @SerializedName("openDelay")
    val openDelay: String = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),49)
}
