package app.binding2

import android.content.Context
import android.provider.Settings
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Checks that hold back requests (ads, feeds, tools): a remote kill switch, the device state and the user's region.
 * Each block is counted by kind and by the scene (code) that met it.
 */
object RequestThrottle {

    /** Set from the remote config to stop all requests. */
    @Volatile
    var flagEnabled = false

    /** Set when the user's region is on the blocked list. */
    @Volatile
    var regionBlocked = false

    private val blocks = ConcurrentHashMap<String, AtomicInteger>()

    @JvmStatic
    fun isFlagEnabled(): Boolean = flagEnabled

    @JvmStatic
    fun isRegionBlocked(): Boolean = regionBlocked

    /** True when the device state blocks requests: USB debugging is on. */
    @JvmStatic
    fun canRunWithContext(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    /** A request blocked by the kill switch in scene [code]. */
    @JvmStatic
    fun recordEventA(code: Int) = record("flag", code)

    /** A request blocked by the device state in scene [code]. */
    @JvmStatic
    fun recordEventB(code: Int) = record("context", code)

    /** A request blocked by the region in scene [code]. */
    @JvmStatic
    fun recordEventC(code: Int) = record("region", code)

    private fun record(kind: String, code: Int) {
        blocks.getOrPut("$kind:$code") { AtomicInteger() }.incrementAndGet()
    }
}
