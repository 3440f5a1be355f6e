package app.model5

import android.content.Context
import android.content.pm.PackageManager

/** The key the app lists sort by install time with: the package's first install time, or null if it is not installed. */
object UsageKey {
    fun keyFor(context: Context, packageName: String): Long? = try {
        context.packageManager.getPackageInfo(packageName, 0).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
