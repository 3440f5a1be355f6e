package oo000o00.O0O00O.O000O000.oOOOOoOO

import app.strings.HiddenText

/** Hidden-string decoder: the text is the [HiddenText] placeholder of each call's arguments. */
object oOOOOoOO {
    fun oOOOOoOO(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)

    object oOOOOoOO {
        @JvmStatic
        fun oOOOOoOO(bytes: ByteArray, key: Int): String = HiddenText.placeholder(bytes, key)
    }
}
