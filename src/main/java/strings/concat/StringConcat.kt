package strings.concat

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object StringConcat {
    fun appendLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun appendTagged(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(HiddenText.placeholder(bytes, key)).append(value)

    fun closeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    fun finishLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(HiddenText.placeholder(bytes, key)).append(value).toString()

    fun finishWith(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(HiddenText.placeholder(bytes, key)).toString()

    fun startWith(value: Any?): StringBuilder = StringBuilder().append(value)

    fun finishValue(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
