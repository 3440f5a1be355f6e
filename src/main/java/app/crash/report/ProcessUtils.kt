/*
 * Uses the ActivityManager and PackageManager of the application from AppComponentHolder. It
 * checks whether this app's process is in the foreground, lists installed third-party packages,
 * and asks the system to kill their background processes.
 */
package app.crash.report

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.core.di.component.AppComponentHolder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo

object ProcessUtils {
    @JvmStatic
    fun isAppInForeground(): Boolean {
        val application = AppComponentHolder.baseAppComponent.application()
        // A null process list is treated as not foreground. A match needs foreground importance
        // and the process name of the app's main process.
        val runningAppProcesses = getActivityManager().runningAppProcesses ?: return false
        for (appProcess in runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName == application.applicationInfo.processName) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun killBackgroundProcesses(): Int {
        // 3 is returned when the package list is null or an exception is thrown before result is
        // set. Otherwise it is the number of packages a kill was requested for, for example 0 when
        // none qualify.
        var result = 3

        //结束非系统应用的后台进程
        try {
            val mActivityManager = getActivityManager()
            val list = nonSystemPackages
            if (list != null) {
                for (info in list) {
                    mActivityManager.killBackgroundProcesses(info.packageName)
                }
                result = list.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun getActivityManager() = AppComponentHolder.baseAppComponent.application()
            .getSystemService(o0o0O0oo.oooOOo0o(byteArrayOf(), 73)) as ActivityManager

    @JvmStatic
    val nonSystemPackages: List<PackageInfo>?
        get() {
            // The list stays null only when packageManager is null; otherwise it may be empty.
            var list: MutableList<PackageInfo>? = null
            val mPm = AppComponentHolder.baseAppComponent.application().packageManager
            if (mPm != null) {
                list = ArrayList()
                val packages = mPm.getInstalledPackages(0)
                var pkg: PackageInfo
                for (i in packages.indices) {
                    pkg = packages[i]
                    val flags = pkg.applicationInfo!!.flags
                    // A package is kept only if it is not a system or updated system app, is not
                    // stopped, and is not this app. The !! throws on a null applicationInfo, which
                    // the try in killBackgroundProcesses catches.
                    if (flags and ApplicationInfo.FLAG_SYSTEM == 0 && flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0 && flags and ApplicationInfo.FLAG_STOPPED == 0 && pkg.packageName != AppComponentHolder.baseAppComponent.application().packageName) {
                        list.add(pkg)
                    }
                }
            }
            return list
        }
}
