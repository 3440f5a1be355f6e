package app.security.strings.cipher.core

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object StringDecoder {
    fun Utf8Decoder(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
