/*
 * Holds a response envelope mapped by Gson: an errno status, an sid string and a typed data
 * payload. Success means errno equals zero, and code exposes errno.
 */
package api.response.model

import java.io.Serializable
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.annotations.SerializedName

open class ApiResponse<T> : Serializable {

    @SerializedName("errno")
    private var errno = -1

    @SerializedName("sid")
    private var sid = ""

    @SerializedName("data")
    var data: T? = null
        private set

    val code: Int get() = errno

    fun isSuccess(): Boolean = errno == 0

    val isFailure: Boolean get() = !isSuccess()

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 173) + errno +
                ByteStringDecoder.decode(byteArrayOf(), 162) + sid +
                ByteStringDecoder.decode(byteArrayOf(), 13) + data +
                ")"
    }
}
