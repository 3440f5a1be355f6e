package app.strings.decode.bytes.impl

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object StringDecoder {
    fun ByteStringDecoder(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
