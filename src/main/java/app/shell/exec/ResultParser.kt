/*
 * Pulls numbers out of command output text into a NameValuePair. nameIndex is -1 for null or empty
 * text and 0 otherwise. The first marker pair bounds a value that is only checked as an integer
 * and logged, then discarded. A second marker pair bounds a list whose second entry, converted
 * through NumberConverter, becomes valueIndex. Parse failures are logged and never thrown.
 */
package app.shell.exec

import android.util.Log
import app.common.base.support.util.number.NumberConverter
import app.model6.NameValuePair
import app.util.SpanHelper.SpanStyler
import app.util.StringDecoder.ByteStringDecoder
import lib.strings.codec.TextDecoder

/**
 * 执行结果文本解析
 */
object ResultParser {

    /**
     * Runs once, on first use of the object; the decoded value is discarded.
     */
    init {
        TextDecoder.decode(byteArrayOf(), 223)
    }

    /**
     * 从方法执行返回结果中，获取键值对
     * @param name 名称
     * @param result 执行结果
     */
    @JvmStatic
    fun parse(name: String, result: String?): NameValuePair {
        val ret: NameValuePair = NameValuePair(name, "")
        if (result == null || result.isEmpty()) {
            ret.nameIndex = -1
            return ret
        }

        ret.nameIndex = 0

        var iIndexStart: Int = result.indexOf(TextDecoder.decode(byteArrayOf(), 208), ignoreCase = true)
        // A marker at index 0 counts as missing; e.g. a match at 5 moves the start to 15.
        if (iIndexStart > 0) {
            iIndexStart += 10
        }

        val iIndexEnd: Int = result.indexOf(TextDecoder.decode(byteArrayOf(), 93), ignoreCase = true)
        // The first section is skipped unless both markers are found and the start lies before the
        // end.
        if (iIndexStart > 0 && iIndexEnd > 0 && iIndexStart < iIndexEnd) {
            val iStr: String = result.substring(iIndexStart, iIndexEnd)
            Log.i(ByteStringDecoder.decode(byteArrayOf(), 230), ByteStringDecoder.decode(byteArrayOf(), 189) + iStr)

            try {
                // The parsed integer is unused; only a failure has an effect, an error log.
                iStr.toInt()
            } catch (e: Exception) {
                val tag = ByteStringDecoder.decode(byteArrayOf(), 56)
                val builder = StringBuilder()
                SpanStyler.appendDecoded(byteArrayOf(), 12, builder, iStr)
                Log.e(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 184)).toString())
            }
        }

        var iIndex = result.indexOf(ByteStringDecoder.decode(byteArrayOf(), 110))
        // A match at 3 moves the start to 11, and with the end marker at 20 the section is
        // characters 11 to 19.
        if (iIndex > 0) {
            iIndex += 8
            val iEndIndex: Int = result.indexOf(TextDecoder.decode(byteArrayOf(), 45))
            // A missing end marker (-1) or one before the start returns with valueIndex not set
            // here.
            if (iEndIndex < iIndex) return ret

            val iStr = result.substring(iIndex, iEndIndex)
            val iValueStrArray = iStr.split(*arrayOf<String>())
            try {
                // Only the second entry is stored; if a later conversion fails, valueIndex keeps
                // the value already set.
                NumberConverter.convert(iValueStrArray[0].toFloat())
                ret.valueIndex = NumberConverter.convert(iValueStrArray[1].toFloat())
                NumberConverter.convert(iValueStrArray[2].toFloat())
                NumberConverter.convert(iValueStrArray[3].toFloat())
            } catch (e: Exception) {
                val tag = ByteStringDecoder.decode(byteArrayOf(), 246)
                val builder = StringBuilder()
                SpanStyler.appendDecoded(byteArrayOf(), 113, builder, iStr)
                Log.e(tag, builder.append(TextDecoder.decode(byteArrayOf(), 117)).toString())
            }
        }

        return ret
    }
}
