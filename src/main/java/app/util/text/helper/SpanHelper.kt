package app.util.text.helper

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object SpanHelper {
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    /** Appends [value] and [end] and gives the whole text. */
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    /** One step of a hash over several fields: adds [value]'s hash to [hash] and multiplies by [factor]. */
    fun hashStep(value: Any?, hash: Int, factor: Int): Int = (hash + (value?.hashCode() ?: 0)) * factor
}
