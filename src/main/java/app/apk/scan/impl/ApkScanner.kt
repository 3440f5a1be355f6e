package app.apk.scan.impl

import android.os.Build
import app.cache.util.StorageHelper
import app.callback.MenuItem
import app.files.scan.DocumentTreeScanner
import app.files.scan.FileScanner
import app.jobs.executor.JunkScanner
import com.lorvono.api.data.junk.JunkCleaner
import io.reactivex.rxjava3.functions.Consumer
import request.chain.base.BaseApkScanner

/**
 * The junk of one messenger app ([packageName], shown as [name]): its junk rules are measured as the app-junk scan
 * measures every app's, and reported as one group of type 1, its files by category.
 */
class ApkScanner(val packageName: String, val name: String) : BaseApkScanner() {

    override fun scan(callback: Consumer<MenuItem>): Boolean {
        val records = JunkCleaner.getInstance().clean(listOf(packageName))
        if (records.isEmpty()) return false
        val scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DocumentTreeScanner() else FileScanner()
        scanner.scan(JunkScanner.groupByPackage(listOf(packageName), records), { it.title = name; callback.accept(it) }, 1)
        return true
    }

    override fun remove(item: MenuItem): Boolean = item.options.orEmpty().map { StorageHelper.delete(it.genre) }.all { it }
}
