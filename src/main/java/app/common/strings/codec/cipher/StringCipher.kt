package app.common.strings.codec.cipher

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object StringCipher {
    fun decode(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
