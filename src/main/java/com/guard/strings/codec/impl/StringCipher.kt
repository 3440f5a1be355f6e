package com.guard.strings.codec.impl

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object StringCipher {
    fun ByteStringDecoder(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
