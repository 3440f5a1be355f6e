// Stand-in for the ad mediation SDK: why an ad failed (code, message and the network's sub-code and message).
package app.sdk.ad

class AdErrorInfo(val code: String?, val message: String?, val subCode: String? = null, val subMessage: String? = null) {
    fun describe(): String = "$code,$message,$subCode,$subMessage"
}
