package common.text.encoding.decoding

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object TextDecoder {
    fun decode(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
