/*
 * No members; first access to the object runs its two decoder calls once.
 */
package app.reader.config

import app.text.codec.strings.bytes.ByteStringDecoder
import core.util.text.TextDecoder.StringDecoder

object ProtocolHolder {
    init {
        // 预先解码的常量字符串
        ByteStringDecoder.decode(byteArrayOf(), 196)
        StringDecoder.decode(byteArrayOf(), 12)
    }
}
