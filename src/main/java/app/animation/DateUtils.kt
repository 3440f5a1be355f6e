/*
 * Formats dates with the device's default locale and checks whether a stored millisecond timestamp
 * falls on a different calendar day from the current moment.
 */
package app.animation

import app.text.StringDecoder
import common.text.TextDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具类
 */
object DateUtils {
    init {
        // 解码字符串常量
        TextDecoder.decode(byteArrayOf(), 49)
        StringDecoder.decode(byteArrayOf(), 144)
        StringDecoder.decode(byteArrayOf(), 226)
        StringDecoder.decode(byteArrayOf(), 168)
        StringDecoder.decode(byteArrayOf(), 12)
    }

    /**
     * 格式化日期到指定格式
     * @param date 日期对象
     * @param pattern 日期格式
     * @return 按指定格式格式化后的字符串
     */
    fun formatDate(date: Date, pattern: String): String {
        // 创建 SimpleDateFormat 实例，指定格式和地区
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between callers, and an invalid pattern throws IllegalArgumentException when it is
        // constructed.
        return dateFormat.format(date)
    }

    /**
     * 判断是否跨天
     * @param previousTimestamp 上次时间戳（毫秒），可为 null
     * @return 如果是新的一天返回 true，否则返回 false
     */
    fun isDifferentDay(previousTimestamp: Long?): Boolean {
        // A null timestamp means there is nothing to compare, so it counts as the same day.
        if (previousTimestamp == null) return false

        val calendar1 = Calendar.getInstance().apply {
            timeInMillis = previousTimestamp
        }

        // Holds the current time; for example, a timestamp from day-of-year 40 checked on day 41
        // gives 40 != 41, so the result is true.
        val calendar2 = Calendar.getInstance()

        // 比较一年中的第几天
        return calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR)
    }
}
