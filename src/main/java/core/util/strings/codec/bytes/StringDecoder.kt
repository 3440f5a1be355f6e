package core.util.strings.codec.bytes

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
