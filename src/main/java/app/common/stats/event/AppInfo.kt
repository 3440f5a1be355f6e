/*
 * Reads the installed app's version name through the shared component context.
 */
package app.common.stats.event

import app.base.di.AppComponentHolder

/** The installed app's version. */
object AppInfo {
    val versionName: String
        get() {
            val context = AppComponentHolder.baseAppComponent.context
            // A null version name comes back as empty text.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        }
}
