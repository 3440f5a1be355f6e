package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object ApkInfo {

    /**
     * Reads the application info of an APK file that is not installed, pointing its source dirs at [path].
     */
    fun loadApplicationInfo(context: Context, path: String): ApplicationInfo? {
        try {
            val pm = context.packageManager
            val pi: PackageInfo? = try {
                pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
            } catch (ignored: PackageManager.NameNotFoundException) {
                null
            }
            // A null result means the file could not be parsed as a package.
            if (pi != null) {
                val info = pi.applicationInfo!!
                info.sourceDir = path
                info.publicSourceDir = path
                // Pointing both source dirs at the archive lets later label and icon loads read
                // resources from the file itself, since it is not installed.
                return info
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        return null
    }
}
