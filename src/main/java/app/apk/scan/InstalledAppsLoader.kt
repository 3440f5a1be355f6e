/*
 * Finds installed packages that are neither system apps nor this app, asks JunkCleaner for cached
 * entries for those package names, groups the entries per package and passes them to a scanner
 * that reports to the callback. The scanner is picked by Android version and kept in store. remove
 * deletes the path in each option's genre.
 */
package app.apk.scan

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.cache.util.StorageHelper
import app.callback.MenuItem
import app.di.holder.AppComponentHolder
import com.lorvono.api.data.junk.JunkCleaner
import app.files.scan.DocumentTreeScanner
import app.files.scan.FileScanner
import app.files.scan.Scanner
import app.jobs.executor.JunkScanner
import app.text.decode.ByteStringDecoder
import request.chain.base.BaseApkScanner
import io.reactivex.rxjava3.functions.Consumer
import strings.codec.TextDecoder

class InstalledAppsLoader : BaseApkScanner() {

    /**
     * Set only by scan after JunkCleaner returns entries, so reading it before such a scan throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: Scanner

    /**
     * Deletion stops at the first exception and returns false, leaving earlier deletions done;
     * null options return true without deleting anything.
     */
    override fun remove(item: MenuItem): Boolean {
        try {
            item.options?.forEach {
                StorageHelper.delete(it.genre)
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun scan(callback: Consumer<MenuItem>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context
        val pm = context.packageManager
        val apps = pm.getInstalledPackages(0)
            .filterNotNull()
            .filter {
                // Packages without applicationInfo are dropped, because their flags cannot be
                // checked.
                val info = it.applicationInfo ?: return@filter false
                it.packageName != context.packageName &&
                        (info.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            }
        val packages = apps.map { it.packageName }
        val cached = JunkCleaner.getInstance().clean(packages)
        // On a null or empty result nothing is scanned and store stays unassigned.
        if (cached.isNullOrEmpty()) {
            Log.e(ByteStringDecoder.decode(byteArrayOf(), 238), ByteStringDecoder.decode(byteArrayOf(), 18))
            return false
        }
        val junkFiles = JunkScanner.groupByPackage(packages, cached)
        // Android 11 (R) and later get DocumentTreeScanner; older versions get FileScanner.
        store = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentTreeScanner()
        } else {
            FileScanner()
        }
        store.scan(junkFiles, callback, 1)
        return true
    }

    companion object {
        // Decodes this string once when the class is loaded; the result is not kept.
        init {
            TextDecoder.decode(byteArrayOf(), 132)
        }
    }

}
