package com.strings.format

import app.strings.HiddenText

/**
 * Hidden-string helpers: the text is the [HiddenText] placeholder of each call's own bytes and key;
 * the rest of each call is done as its name says.
 * View, window, resource and flag calls are made directly; they need no hidden text.
 */
object SpanHelper {
    object SpanStyler {
        fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
            builder.append(HiddenText.placeholder(bytes, key)).append(value)

        @Suppress("UNUSED_PARAMETER")
        fun checkFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
    }
}
