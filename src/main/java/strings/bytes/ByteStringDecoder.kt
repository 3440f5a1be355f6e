package strings.bytes

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object ByteStringDecoder {
    fun decode(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
