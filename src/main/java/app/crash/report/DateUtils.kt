/*
 * Counts calendar days between a millisecond timestamp and now in the default time zone, by
 * comparing year and day-of-year numbers rather than dividing elapsed milliseconds.
 */
package app.crash.report

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtils {

    /**
     * 计算当前日期离传入的日期间隔了多少天
     * @参数 time 传入的时间日期，格式是毫秒，即new Date().getTime()
     * @返回 距离当前日期相差多少天，与两个日期的先后顺序无关
     * */
    fun daysBetween(time: Long): Int {
        var smdate: Long = time
        var bdate: Long = Date().time
        // After the swap bdate holds the earlier instant and smdate the later one, so the result
        // is never negative whichever order the times come in.
        if (smdate < bdate) {
            smdate = bdate
            bdate = time
        }
        val cal = Calendar.getInstance()
        val time1 = Date(bdate)
        val cal1 = Calendar.getInstance()
        val time2 = Date(smdate)
        val date1 = time1.time
        val date2 = time2.time
        cal.timeInMillis = date1
        cal1.timeInMillis = date2
        // 取出两时间的年份
        val year1: Int = cal.get(Calendar.YEAR)
        val year2: Int = cal1.get(Calendar.YEAR)
        var days = 0
        if (year2 > year1) {
            // 得到两时间各自在当年中的第几天
            val d1 = cal.get(Calendar.DAY_OF_YEAR)
            val d2 = cal1.get(Calendar.DAY_OF_YEAR)
            // The first year adds its remaining days, middle years add their full length, and the
            // last year adds its day number. For example, earlier on day 364 of a 365-day year and
            // later on day 2 of the next year gives 1 + 2 = 3.
            for (i in year1..year2) {
                if (i == year1) {
                    // 判读是否是闰年、闰年则返回366、平年返回365
                    val isLeapYear = GregorianCalendar().isLeapYear(year1)
                    days += if (isLeapYear) 366 - d1 else 365 - d1
                } else if (i == year2) {
                    days += d2
                } else {
                    val isLeapYear = GregorianCalendar().isLeapYear(i)
                    days += if (isLeapYear) 366 else 365
                }
            }
        } else if (year2 == year1) {
            // 同一年内直接用当年中的第几天相减
            val d1 = cal.get(Calendar.DAY_OF_YEAR)
            val d2 = cal1.get(Calendar.DAY_OF_YEAR)
            // Time of day is ignored, so 23:59 and 00:01 on the following day count as 1 day.
            days = d2 - d1
        }
        return days
    }

}
