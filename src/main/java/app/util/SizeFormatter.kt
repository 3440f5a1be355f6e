package app.util

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * File sizes as text, split into the number ("12.5") and its unit ("MB") so that callers can style them apart,
 * and the file deletes that go with them. The callers reach these under several names.
 */
class SizeFormatter {
    companion object FileResolver {
        private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

        @JvmStatic
        val instance: FileResolver get() = this

        private fun level(bytes: Long): Int {
            var size = bytes.coerceAtLeast(0).toDouble()
            var index = 0
            while (size >= 1024 && index < UNITS.size - 1) {
                size /= 1024
                index++
            }
            return index
        }

        /** The number part, one decimal from KB on. */
        @JvmStatic
        fun formatSize(bytes: Long): String {
            val index = level(bytes)
            if (index == 0) return bytes.coerceAtLeast(0).toString()
            var size = bytes.toDouble()
            repeat(index) { size /= 1024 }
            return String.format(Locale.US, "%.1f", size)
        }

        /** The unit part that goes with [formatSize]. */
        @JvmStatic
        fun formatUnit(bytes: Long): String = UNITS[level(bytes)]

        /** Number and unit together. */
        @JvmStatic
        fun format(bytes: Long): String = formatSize(bytes) + formatUnit(bytes)

        @JvmStatic
        fun format(file: File): String = format(file.length())

        @JvmStatic
        fun formatNumber(bytes: Long) = formatSize(bytes)

        @JvmStatic
        fun formatSizeValue(bytes: Long) = formatSize(bytes)

        @JvmStatic
        fun sizeValue(bytes: Long) = formatSize(bytes)

        @JvmStatic
        fun formatValue(bytes: Long) = formatSize(bytes)

        @JvmStatic
        fun formatPrimary(bytes: Long) = formatSize(bytes)

        @JvmStatic
        fun formatSizeUnit(bytes: Long) = formatUnit(bytes)

        @JvmStatic
        fun formatSuffix(bytes: Long) = formatUnit(bytes)

        @JvmStatic
        fun sizeUnit(bytes: Long) = formatUnit(bytes)

        @JvmStatic
        fun formatSecondary(bytes: Long) = formatUnit(bytes)

        @JvmStatic
        fun formatSizeShort(bytes: Long) = formatUnit(bytes)

        @JvmStatic
        fun formatSizeCompact(bytes: Long) = formatUnit(bytes)

        @JvmStatic
        fun formatRate(bytes: Long) = formatUnit(bytes)

        @JvmStatic
        fun formatSpeed(bytes: Long) = formatUnit(bytes)

        @JvmStatic
        fun formatByte(bytes: Long) = format(bytes)

        @JvmStatic
        fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))

        /** Deletes the file at [path]; true once it is gone. */
        @JvmStatic
        fun delete(path: String?): Boolean {
            if (path.isNullOrEmpty()) return false
            return File(path).delete()
        }
    }
}
