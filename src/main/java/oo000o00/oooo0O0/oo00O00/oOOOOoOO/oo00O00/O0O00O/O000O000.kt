package oo000o00.oooo0O0.oo00O00.oOOOOoOO.oo00O00.O0O00O

import android.util.Log

/** The logging library's entry under its renamed name: hands out loggers by tag. */
object O000O000 {

    /** A logger that writes each message under its tag. */
    class oo00O00(val tag: String) {
        fun log(message: String?) {
            Log.d(tag, message.toString())
        }

        fun oOOOOoOO(message: String?) = log(message)
        fun open(message: String?) = log(message)
        fun put(message: String?) = log(message)
        fun storeName(message: String?) = log(message)
        fun record(message: String?) = log(message)
        fun track(message: String?) = log(message)
    }

    @JvmStatic
    fun oo00O00o(tag: String): oo00O00 = oo00O00(tag)
}
