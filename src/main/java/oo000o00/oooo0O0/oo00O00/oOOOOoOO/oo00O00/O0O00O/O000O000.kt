package oo000o00.oooo0O0.oo00O00.oOOOOoOO.oo00O00.O0O00O

import android.util.Log

/** Tagged loggers: [oo00O00o] hands out one that writes what it is told to the Android log under its tag. */
class O000O000 {
    class oo00O00(val storeName: String) {
        fun log(message: String) {
            Log.i(storeName, message)
        }

        fun open(message: String) = log(message)

        fun oOOOOoOO(message: String) = log(message)
    }

    companion object {
        @JvmStatic
        fun oo00O00o(tag: String): oo00O00 = oo00O00(tag)
    }
}
