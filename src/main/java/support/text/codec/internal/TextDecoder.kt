package support.text.codec.internal

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object TextDecoder {
    fun StringDecoder(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)

    fun decode(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
