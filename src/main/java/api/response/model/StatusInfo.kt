/*
 * Reads a named status entry together with a code. isSuccess compares the status string with a
 * decoded constant, and toString builds a labelled summary.
 */
package api.response.model

import java.io.Serializable
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.format.builder.SpanStyler
import com.google.gson.annotations.SerializedName
import lib.common.text.codec.TextDecoder

class StatusInfo : Serializable {
    @SerializedName("name")
    val name = ""

    @SerializedName("status")
    private val status = ""

    @SerializedName("c")
    val code = ""

    val isSuccess: Boolean
        get() = status == ByteStringDecoder.decode(byteArrayOf(), 18)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 189)).append(name)
            .append(ByteStringDecoder.decode(byteArrayOf(), 46)).append(code)
            .append(TextDecoder.decode(byteArrayOf(), 63)).append(status)
        // The builder is handed to SpanStyler.appendAndBuild, and that call's result, not
        // builder.toString(), is what gets returned.
        return SpanStyler.appendAndBuild(byteArrayOf(), 5, builder)
    }
}
