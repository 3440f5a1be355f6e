package app.ab.text

/** Hidden-string helper for a byte array decoded in place: the bytes stay as given (nothing is decoded). */
object BytesDecoder {
    @Suppress("UNUSED_PARAMETER")
    fun decodeInPlace(bytes: ByteArray, key: Int) = Unit
}
