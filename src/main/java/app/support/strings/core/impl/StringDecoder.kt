package app.support.strings.core.impl

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object StringDecoder {
    fun decode(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
