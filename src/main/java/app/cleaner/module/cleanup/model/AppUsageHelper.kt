package app.cleaner.module.cleanup.model

import android.app.usage.UsageStatsManager
import android.content.Context

/** When an app was last used, from the system's usage statistics of the past year. */
object AppUsageHelper {
    private const val YEAR_MILLIS = 365L * 24 * 3600 * 1000

    /** The last time the package was in the foreground, or null if the statistics hold no use of it. */
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager? ?: return null
        val now = System.currentTimeMillis()
        return manager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, now - YEAR_MILLIS, now)
            .filter { it.packageName == packageName }
            .maxOfOrNull { it.lastTimeUsed }
    }
}
