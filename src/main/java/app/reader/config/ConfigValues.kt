/*
 * Reads typed values from the current params map held by ConfigRepository; getFloatParam fetches
 * one fixed key through getStringParam.
 */
package app.reader.config

import app.common.util.text.parse.number.NumberParser
import app.text.codec.strings.bytes.ByteStringDecoder

/**
 * 配置值辅助工具
 *
 * 提供从参数MAP中读取特定类型值的工具方法
 */
object ConfigValues {

    /**
     * 获取浮点类型参数
     * @param defaultValue 默认值，未找到时返回此值
     */
    fun getFloatParam(defaultValue: Float = 1.0f): Float {
        val value = getStringParam(ByteStringDecoder.decode(byteArrayOf(), 8))
        // Any value that NumberParser cannot turn into a Float yields defaultValue, which is 1.0
        // unless passed.
        return NumberParser.toFloatOrNull(value) ?: defaultValue
    }

    /**
     * 从参数MAP中获取字符串值，不存在时返回空字符串
     */
    fun getStringParam(key: String): String =
        ConfigRepository.paramsMap?.get(key).orEmpty()
}
