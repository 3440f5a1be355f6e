package app.util.bundle.factory

import android.os.Bundle
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
object BundleFactory {
    fun create(bytes: ByteArray, key: Int, value: String?): Bundle =
        Bundle().apply { putString(HiddenText.placeholder(bytes, key), value) }
}
