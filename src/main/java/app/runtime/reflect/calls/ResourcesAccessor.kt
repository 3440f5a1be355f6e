package app.runtime.reflect.calls

import android.content.res.Resources
import android.util.DisplayMetrics
import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object ResourcesAccessor {
    @Suppress("UNUSED_PARAMETER")
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        resources.displayMetrics
}
