package api.response.model

import java.io.Serializable
import app.util.text.codec.bytes.ByteStringDecoder
import app.serialization.json.annotation.ConfigKey
import lib.common.text.codec.TextDecoder

class VersionedResult<T> : Serializable {

    @ConfigKey("version")
    private var version = ""

    @ConfigKey("res")
    var result: T? = null
        private set

    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 12) + version +
                TextDecoder.decode(byteArrayOf(), 253) + result +
                ")"
    }
}
