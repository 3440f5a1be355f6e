package app.shared.text.builder

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object StringBuilderHelper {
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    /** A builder that starts with [first]. */
    fun startWith(first: Char): StringBuilder = StringBuilder().append(first)
}
