/*
 * Holds no state; its initializer runs three decoder calls once, when the object is first used.
 */
package app.reader.config

import app.text.codec.strings.bytes.ByteStringDecoder

object AppSettingsHolder {
    init {
        // 预先解码的常量字符串
        ByteStringDecoder.decode(byteArrayOf(), 63)
        ByteStringDecoder.decode(byteArrayOf(), 254)
        ByteStringDecoder.decode(byteArrayOf(), 195)
    }
}
