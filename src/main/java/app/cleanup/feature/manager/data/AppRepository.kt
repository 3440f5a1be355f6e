package app.cleanup.feature.manager.data

import android.content.Context
import android.content.pm.ApplicationInfo
import app.model5.AppItemInfo

/** The installed apps, by package name, as the app manager lists them. */
object AppRepository {
    var apps: Map<String, AppItemInfo> = emptyMap()
        private set

    fun loadApps(context: Context) {
        val pm = context.packageManager
        val loaded = LinkedHashMap<String, AppItemInfo>()
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            // The list's date column shows codeSize as a date: it holds the first install time
            loaded[info.packageName] = AppItemInfo(
                info.packageName, info.packageName, pm.getApplicationIcon(app), pm.getApplicationLabel(app).toString(),
                0L, info.firstInstallTime, 0L, app.sourceDir ?: "",
                app.flags and ApplicationInfo.FLAG_SYSTEM != 0, info.versionName
            )
        }
        apps = loaded
    }
}
