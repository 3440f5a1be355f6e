package app.strings

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object StringDecoder {
    fun ByteStringDecoder(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)

    object ByteStringDecoder {
        fun decode(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
    }
}
