package ooOO0

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** okio's ByteString under its obfuscated names: encodeUtf8 (O000O000), md5 (oo00o00), hex (O0O00O), base64 (oo00O00). */
class oOOO000o_2(private val bytes: ByteString) {

    fun oo00o00() = oOOO000o_2(bytes.md5())

    fun O0O00O(): String = bytes.hex()

    fun oo00O00(): String = bytes.base64()

    object oo00O0Oo {
        fun O000O000(text: String) = oOOO000o_2(text.encodeUtf8())
    }
}
