package app.file

import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** The storage's use, and coloured texts about it. */
object StorageUtils {

    fun colorize(text: CharSequence, color: Int): SpannableString =
        SpannableString(text).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /** How much of the external storage is in use, in per cent. */
    fun storageUsagePercent(): Int {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val total = stat.totalBytes
        return if (total <= 0) 0 else ((total - stat.availableBytes) * 100 / total).toInt()
    }
}
