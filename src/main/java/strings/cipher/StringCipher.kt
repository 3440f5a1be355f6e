package strings.cipher

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object StringCipher {
    fun decrypt(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)

    fun decode(bytes: ByteArray, key: Int): String = decrypt(bytes, key)
}
