package app.text

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object SpanHelper {
    object SpanStyler {
        fun newBuilder(text: String): StringBuilder = StringBuilder(text)

        fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
            builder.append(HiddenText.placeholder(bytes, key)).toString()

        fun finishWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String =
            builder.append(HiddenText.placeholder(bytes, key)).toString()
    }
}
