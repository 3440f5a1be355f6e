/*
 * Chooses size-dependent unit strings, formats byte counts at GiB, MiB or KiB scale, and estimates
 * download speed. measureSpeed keeps the previous byte count and timestamp in shared fields, so
 * each result covers the time since the prior call. The first call measures from zero.
 */
package app.shell.exec

import android.net.TrafficStats
import app.context.AppContext
import app.strings.codec.primary.impl.StringDecoder
import java.util.Locale
import shared.text.cipher.impl.TextDecoder

/**
 * 流量单位、格式化与下行速率计算。
 */
internal object TrafficMonitor {
    init {
        StringDecoder.decode(byteArrayOf(), 46)
    }

    @Volatile
    private var lastRxBytes: Long = 0
    @Volatile
    private var lastTimeMillis: Long = 0

    @JvmStatic
    fun unitOf(byteLen: Long): String = when {
        byteLen > 10 * 1024 * 1024 -> StringDecoder.decode(byteArrayOf(), 2)
        byteLen > 1024 * 1024 -> StringDecoder.decode(byteArrayOf(), 46)
        byteLen > 512 * 1024 -> TextDecoder.decode(byteArrayOf(), 176)
        byteLen > 100 * 1024 -> StringDecoder.decode(byteArrayOf(), 36)
        byteLen > 1024 -> StringDecoder.decode(byteArrayOf(), 234)
        else -> StringDecoder.decode(byteArrayOf(), 167)
    }

    @JvmStatic
    fun formatBytes(bytes: Long): String = when {
        bytes > 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 234), bytes / 1024f / 1024 / 1024)
        bytes > 1024L * 1024 -> String.format(Locale.getDefault(), TextDecoder.decode(byteArrayOf(), 53), bytes / 1024f / 1024)
        bytes > 1024L -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 50), bytes / 1024f)
        else -> String.format(Locale.getDefault(), TextDecoder.decode(byteArrayOf(), 141), bytes * 1.0f)
    }

    /**
     * 按两次调用之间的接收字节差与时间差计算每秒字节数。
     */
    @JvmStatic
    fun measureSpeed(): Long {
        val appContext = AppContext.getAppContext()
        // When the per-UID counter is unsupported, the reading is 0. Otherwise the device-wide
        // received total is used.
        val nowRx = if (TrafficStats.getUidRxBytes(appContext.applicationInfo.uid) == TrafficStats.UNSUPPORTED.toLong())
            0L else TrafficStats.getTotalRxBytes()
        val now = System.currentTimeMillis()
        // For example, 2,000,000 more bytes over 1000 ms gives 2,000,000 bytes per second. Equal
        // timestamps divide by zero in float and produce Infinity or NaN.
        val res = (nowRx - lastRxBytes) * 1000f / (now - lastTimeMillis)
        TrafficLogger.logWarning(TextDecoder.decode(byteArrayOf(), 206), "${TextDecoder.decode(byteArrayOf(), 123)}${nowRx - lastRxBytes}${TextDecoder.decode(byteArrayOf(), 137)}${now - lastTimeMillis}${TextDecoder.decode(byteArrayOf(), 14)}${res}")
        // These are stored after logging, so the next call measures from this point.
        lastTimeMillis = now
        lastRxBytes = nowRx
        return res.toLong()
    }
}
