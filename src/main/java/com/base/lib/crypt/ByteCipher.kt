package com.base.lib.crypt

/**
 * Hidden-string decoder that works on the bytes in place: the bytes stay as given (nothing is decoded), so the
 * text the caller makes of them is those bytes.
 */
object ByteCipher {
    @Suppress("UNUSED_PARAMETER")
    fun decodeInPlace(bytes: ByteArray, key: Int) {}
}
