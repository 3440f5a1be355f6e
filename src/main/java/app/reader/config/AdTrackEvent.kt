/*
 * Gson model of one tracking event; private setters mean values come only from JSON or the initial
 * defaults. Because the class has a no-argument constructor, keys missing from the JSON keep those
 * defaults. equals, hashCode and toString all cover the same four fields.
 */
package app.reader.config

import com.google.gson.annotations.SerializedName
import app.text.builder.support.BuilderStringDecoder
import app.text.codec.strings.bytes.ByteStringDecoder
import core.util.text.TextDecoder.StringDecoder

/** 事件数据体 */
class AdTrackEvent {
    @SerializedName("atCtr") var atCounter: String? = null
        private set
    @SerializedName("atTime") var atTime: Long = 0L
        private set
    @SerializedName("reportCtr") var reportCounter: String? = StringDecoder.decode(byteArrayOf(), 76)
        private set
    @SerializedName("actType") var actionType: String? = ByteStringDecoder.decode(byteArrayOf(), 131)
        private set

    fun isAtCounterMatched(): Boolean = atCounter == ByteStringDecoder.decode(byteArrayOf(), 62)
    fun isReportCounterMatched(): Boolean = reportCounter == ByteStringDecoder.decode(byteArrayOf(), 83)
    /**
     * Null or non-numeric actionType yields 0: for example "12" gives 12, while "abc" or " 5"
     * throw inside toInt and are caught.
     */
    val actionTypeInt: Int get() = try { actionType?.toInt() ?: 0 } catch (e: Exception) { 0 }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is AdTrackEvent ->
                atCounter == other.atCounter &&
                        atTime == other.atTime &&
                        reportCounter == other.reportCounter &&
                        actionType == other.actionType
            else -> false
        }
    }

    /**
     * Standard 31-multiplier fold over the fields that equals compares, with null strings counted
     * as 0, so equal events hash equally.
     */
    override fun hashCode(): Int {
        var result = atCounter?.hashCode() ?: 0
        result = 31 * result + atTime.hashCode()
        result = 31 * result + (reportCounter?.hashCode() ?: 0)
        result = 31 * result + (actionType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 4)).append(atCounter)
            .append(StringDecoder.decode(byteArrayOf(), 58)).append(atTime)
            .append(ByteStringDecoder.decode(byteArrayOf(), 224)).append(reportCounter)
            .append(ByteStringDecoder.decode(byteArrayOf(), 24)).append(actionType)
        // BuilderStringDecoder.appendDecoded receives the filled builder, and its result is what
        // toString returns.
        return BuilderStringDecoder.appendDecoded(byteArrayOf(), 231, builder)
    }
}
