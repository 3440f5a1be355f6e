/*
 * No members; first access to the object runs its two decoder calls once.
 */
package app.reader.config

import app.text.codec.strings.bytes.ByteStringDecoder
import core.util.text.TextDecoder.StringDecoder

object ExtraHolder {
    init {
        // 预先解码的常量字符串
        ByteStringDecoder.decode(byteArrayOf(), 51)
        StringDecoder.decode(byteArrayOf(), 84)
    }
}
