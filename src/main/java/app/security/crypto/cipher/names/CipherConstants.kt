package app.security.crypto.cipher.names

/** The device report's cipher names. */
object CipherConstants {
    /** Hidden-string helper for a byte array decoded in place: the bytes stay as given (nothing is decoded). */
    @Suppress("UNUSED_PARAMETER")
    fun decodeInPlace(bytes: ByteArray, key: Int) = Unit

    /** The key algorithm of the report's cipher. */
    fun algorithm(): String = "AES"
}
