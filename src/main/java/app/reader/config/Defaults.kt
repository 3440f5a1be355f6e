/*
 * Declares no members; its initializer runs four decoder calls once, on first access, two of them
 * on one-byte inputs.
 */
package app.reader.config

import app.text.codec.strings.bytes.ByteStringDecoder
import core.util.text.TextDecoder.StringDecoder

/**
 * 默认配置常量定义
 */
object Defaults {
    init {
        // 预先解码的常量字符串
        StringDecoder.decode(byteArrayOf(92), 61)
        StringDecoder.decode(byteArrayOf(119), 21)
        ByteStringDecoder.decode(byteArrayOf(), 179)
        ByteStringDecoder.decode(byteArrayOf(), 215)
    }
}
