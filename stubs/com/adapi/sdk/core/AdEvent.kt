// Stand-in for the ad mediation SDK's error/result (code, message and the network's sub-code and message).
package com.adapi.sdk.core

class AdEvent(val code: String, val message: String, val subCode: String = "", val subMessage: String = "") {

    fun message(): String = message

    fun errorInfo(): String = "$code,$message,$subCode,$subMessage"

    override fun toString(): String = errorInfo()
}
