package support.ktx.lifecycle.scope

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object SupportUtils {
    fun decodeText(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
}
