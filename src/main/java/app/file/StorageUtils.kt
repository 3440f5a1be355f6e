/*
 * Reports how full external storage is as a percent string, and wraps text in a single color span.
 */
package app.file

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {
    fun storageUsagePercent(): String {
        val dir = Environment.getExternalStorageDirectory().path
        val statFs = StatFs(dir)
        val total = statFs.blockCount.toLong()
        val avail = statFs.availableBlocks.toLong()
        val size = statFs.blockSize.toLong().toDouble()
        // Block size cancels out, leaving (1 - avail/total) * 100; with 250 of 1000 blocks free
        // this gives 75.0.
        val percent = (1 - size * avail / (total * size)) * 100
        // truncated, not rounded, to two decimals
        val text = BigDecimal(percent).setScale(2, RoundingMode.DOWN).toDouble()
        return text.toString() + "%"
    }

    fun colorize(text: String, color: Int): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        // SPAN_EXCLUSIVE_INCLUSIVE means text appended later at the end also takes this color.
        ssb.setSpan(
            ForegroundColorSpan(color),
            0,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return ssb
    }
}
