package app.support.outline.common

import app.strings.HiddenText
import java.nio.charset.Charset

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's bytes and key. */
object SpanStyler {
    fun decodeString(bytes: ByteArray, key: Int, target: ByteArray, charset: Charset): String =
        HiddenText.placeholder(bytes, key)
}
