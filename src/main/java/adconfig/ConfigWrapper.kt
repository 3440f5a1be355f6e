/*
 * Renders an AdConfig's fields as one labelled string, with SpanHelper adding the last field and
 * the closing parenthesis.
 */
package adconfig

import app.util.strings.codec.core.StringDecoder
import app.util.text.helper.SpanHelper
import strings.runtime.decode.text.TextDecoder

class ConfigWrapper(@JvmField val info: AdConfig) {
    override fun toString(): String {
        // Each label comes before its value. S1 and T1 are the only values mapped from null to
        // empty text, and commas follow the list content and T1.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 99)).append(info.AD_CONFIG_APPID)
            .append(StringDecoder.decode(byteArrayOf(), 75)).append(info.AD_CONFIG_CODE)
            .append(StringDecoder.decode(byteArrayOf(), 55)).append(info.AD_CONFIG_APPKEY)
            .append(TextDecoder.decode(byteArrayOf(), 240)).append(info.AD_LIST_CONTENT).append(',')
            .append(TextDecoder.decode(byteArrayOf(), 149)).append(info.AD_CONFIG_S1 ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 249)).append(info.AD_CONFIG_T1 ?: "").append(',')
            .append(StringDecoder.decode(byteArrayOf(), 80)).append(info.VIDEO_BACK)
            .append(StringDecoder.decode(byteArrayOf(), 84)).append(info.VIDEO_BASE)
            .append(TextDecoder.decode(byteArrayOf(), 173))
        // The builder must already hold every other part, because this call adds the inner related
        // content and the ')' after them and produces the returned string.
        return SpanHelper.appendAndBuild(builder, info.AD_INNER_RELATED_CONTENT, ')')
    }
}
