/*
 * Wraps a payload under the res key together with a version string, which is private and appears
 * only in toString.
 */
package api.response.model

import java.io.Serializable
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import lib.common.text.codec.TextDecoder

class VersionedResult<T> : Serializable {

    @SerializedName("version")
    private var version = ""

    @SerializedName("res")
    var result: T? = null
        private set

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 12) + version +
                TextDecoder.decode(byteArrayOf(), 253) + result +
                ")"
    }
}
