package adconfig

import com.google.gson.annotations.SerializedName
import app.util.strings.codec.core.StringDecoder
import strings.runtime.decode.text.TextDecoder

class AdRequestInfo {
    @SerializedName("dpId")
    var dpId: String = ""
        private set

    @SerializedName("url")
    private var url: String = ""

    @SerializedName("taskid")
    private var taskid: String = ""

    @SerializedName("model")
    var model: String = TextDecoder.decode(byteArrayOf(14), 62)
        private set

    companion object {
        // Runs the string decoders once when the class is loaded; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 143)
            StringDecoder.decode(byteArrayOf(), 203)
            TextDecoder.decode(byteArrayOf(35), 17)
        }
    }
}
