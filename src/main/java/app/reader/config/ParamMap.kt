/*
 * Builds single-entry string maps through the static buildParams; the class itself has no instance
 * members.
 */
package app.reader.config

import app.text.codec.strings.bytes.ByteStringDecoder
import core.util.text.TextDecoder.StringDecoder

/**
 * 参数MAP构建工具
 *
 * 提供参数构建的工具方法
 */
class ParamMap {

    companion object {
        /**
         * As a compile-time constant it is inlined at use sites, so reading it does not load the
         * companion or run its initializer.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Runs once when the companion is first loaded, for example on the first buildParams call.
         */
        init {
            // 预先解码的常量字符串
            ByteStringDecoder.decode(byteArrayOf(), 20)
            StringDecoder.decode(byteArrayOf(), 113)
            StringDecoder.decode(byteArrayOf(), 107)
            ByteStringDecoder.decode(byteArrayOf(), 104)
            ByteStringDecoder.decode(byteArrayOf(), 147)
            StringDecoder.decode(byteArrayOf(), 110)
            StringDecoder.decode(byteArrayOf(), 148)
        }

        /**
         * 构建参数MAP
         * @param value 参数值
         * @return 参数MAP
         */
        @JvmStatic
        fun buildParams(value: String): Map<String, String> {
            // Returns a mutable map with one decoder-produced key mapped to value; callers see it
            // typed as read-only.
            return mutableMapOf(StringDecoder.decode(byteArrayOf(), 89) to value)
        }
    }
}
