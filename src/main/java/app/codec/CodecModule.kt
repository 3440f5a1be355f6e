package app.codec

import app.codec.api.Codec
import app.codec.impl.JsonCodec
import coroutines.CoroutineUtilsKt
import textcodec.TextDecoder

class CodecModule {
    val provider: Lazy<Codec> = CoroutineUtilsKt.createLazy { JsonCodec() }
    val storage: Codec get() = provider.value

    companion object {
        init {
            // Decoded once at class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 10)
        }
    }
}
