package adconfig

import app.util.strings.codec.core.StringDecoder
import app.util.text.helper.SpanHelper
import strings.runtime.decode.text.TextDecoder

class ConfigWrapper(@JvmField val info: AdConfig) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 99)).append(info.appId ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 75)).append(info.code ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 55)).append(info.appKey ?: "")
            .append(TextDecoder.decode(byteArrayOf(), 240)).append(info.listMsg ?: "").append(',')
            .append(TextDecoder.decode(byteArrayOf(), 149)).append(info.slotS1 ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 249)).append(info.slotT1 ?: "").append(',')
            .append(StringDecoder.decode(byteArrayOf(), 80)).append(info.videoBack ?: "")
            .append(StringDecoder.decode(byteArrayOf(), 84)).append(info.videoBase ?: "")
            .append(TextDecoder.decode(byteArrayOf(), 173))
        return SpanHelper.appendAndBuild(builder, info.relatedMsg ?: "", ')')
    }
}
