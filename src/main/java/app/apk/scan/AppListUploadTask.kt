package app.apk.scan

import android.content.pm.ApplicationInfo
import app.callback.MenuItem
import app.di.holder.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer
import request.chain.base.BaseApkScanner

/**
 * The installed-app list step of the lag speed-up scan: hands on each installed user app (title, package, icon) as
 * one entry of type 3 with no files; there is nothing of it to delete. The list goes to no server here.
 */
class AppListUploadTask : BaseApkScanner() {

    override fun scan(callback: Consumer<MenuItem>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context
        val pm = context.packageManager
        val apps = pm.getInstalledApplications(0)
            .filter { it.packageName != context.packageName && (it.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
        apps.forEach { callback.accept(MenuItem(3, pm.getApplicationLabel(it).toString(), it.packageName, pm.getApplicationIcon(it))) }
        return apps.isNotEmpty()
    }

    override fun remove(item: MenuItem): Boolean = true
}
