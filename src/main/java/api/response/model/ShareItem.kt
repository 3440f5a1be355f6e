/*
 * Maps a share payload with short JSON keys to strings for content, format, url, title, picture
 * url, ids, comment count and display. Content, ids, comment count and display stay private, and
 * ids is exposed as a list through idList.
 */
package api.response.model

import java.io.Serializable
import runtime.text.TextUtils2
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import lib.common.text.codec.TextDecoder

class ShareItem : Serializable {
    @SerializedName("c")
    private var content: String = ""

    @SerializedName("f")
    var format: String = ""
        private set

    @SerializedName("u")
    var url: String = ""
        private set

    @SerializedName("t")
    var title: String = ""
        private set

    @SerializedName("p")
    var picUrl: String = ""
        private set

    @SerializedName("i")
    private var ids: String = ""

    // Splits the raw id string into single ids; empty when no ids are set
    val idList: List<String>
        get() {
            val results: MutableList<String> = ArrayList()
            // This guard keeps an empty ids string from reaching the splitter.
            if (ids.isNotEmpty()) {
                // A new list is filled on each read, so callers can change the result without
                // affecting ids.
                TextUtils2.split(ids, arrayOf<String>(), false, 0, 6).mapTo(results) { it }
            }
            return results
        }

    @SerializedName("cmt_num")
    private var commentCount: String = ""

    @SerializedName("display")
    private var display: String = ""


    /**
     * Joins every field, the private ones included, with decoded labels, puts content last and
     * ends with a closing parenthesis.
     */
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
