package persistence.database.util

import androidx.room.util.StringUtil

/** Room's StringUtil.appendPlaceholders: appends "?" placeholders, comma separated, for an IN list. */
object SqlStringUtil {
    @JvmStatic
    fun appendPlaceholders(builder: StringBuilder, count: Int) = StringUtil.appendPlaceholders(builder, count)
}
