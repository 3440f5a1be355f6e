package com.text.keyed.codec

import app.strings.HiddenText
import java.nio.charset.Charset

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's bytes and key. */
object KeyedDecoder {
    fun decode(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String =
        HiddenText.placeholder(bytes, key)
}
