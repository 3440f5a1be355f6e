package org.guard.text.codec

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object TextCipher {
    fun TextDecoder(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
