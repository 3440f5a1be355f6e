package api.response.model

import java.io.Serializable
import runtime.text.TextUtils2
import app.util.text.codec.bytes.ByteStringDecoder
import app.serialization.json.annotation.ConfigKey
import lib.common.text.codec.TextDecoder

class ShareItem : Serializable {
    @ConfigKey("c")
    private var content: String = ""

    @ConfigKey("f")
    var format: String = ""
        private set

    @ConfigKey("u")
    var url: String = ""
        private set

    @ConfigKey("t")
    var title: String = ""
        private set

    @ConfigKey("p")
    var picUrl: String = ""
        private set

    @ConfigKey("i")
    private var ids: String = ""

    // Splits the raw id string into single ids; empty when no ids are set
    val idList: List<String>
        get() {
            val results: MutableList<String> = ArrayList()
            if (ids.isNotEmpty()) {
                TextUtils2.split(ids, arrayOf<String>(), false, 0, 6).mapTo(results) { it }
            }
            return results
        }

    @ConfigKey("cmt_num")
    private var commentCount: String = ""

    @ConfigKey("display")
    private var display: String = ""


    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 169) + format +
                ByteStringDecoder.decode(byteArrayOf(), 86) + url +
                TextDecoder.decode(byteArrayOf(), 10) + title +
                TextDecoder.decode(byteArrayOf(), 3) + picUrl +
                TextDecoder.decode(byteArrayOf(), 98) + ids +
                ByteStringDecoder.decode(byteArrayOf(), 62) + commentCount +
                TextDecoder.decode(byteArrayOf(), 156) + display +
                ByteStringDecoder.decode(byteArrayOf(), 178) + content +
                ")"
    }
}
