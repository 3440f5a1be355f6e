/*
 * Groups junk records by package label into a map, where each group starts with a synthetic header
 * RecordDetail built from the first record's label, subtitle and app subdirectory. Package names
 * from junkPaths that no record produced get a header-only group whose subtitle is looked up
 * through PackageManager. labelOf gives the grouping key, so records whose title is null, empty or
 * equal to one decoded value all collect under the empty key.
 */
package app.jobs.executor

import android.content.Context
import android.content.pm.PackageManager
import com.base.core.di.inject.holder.AppComponentHolder
import model.records.RecordDetail
import app.files.naming.NameResolver
import app.cache.util.StorageHelper
import com.text.decode.core.impl.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import lib.strings.codec.runtime.TextDecoder

object JunkScanner {
    private val enabledFlag: AtomicBoolean = AtomicBoolean(true)
    private val runningFlag: AtomicBoolean = AtomicBoolean(false)
    private val decodedText = TextDecoder.decode(byteArrayOf(), 243)

    // Groups records under a header entry per package; listed packages without records get a header only.
    fun groupByPackage(
        junkPaths: List<String>,
        records: List<RecordDetail>
    ): Map<String, List<RecordDetail>> {
        val groups: MutableMap<String, MutableList<RecordDetail>> = mutableMapOf()

        for (record in records) {
            val pkg: String = labelOf(record)
            // A bucket is created only on the first record of each label, so the header always
            // sits at index 0 and later records are appended after it.
            var bucket: MutableList<RecordDetail>? = groups[pkg]
            if (bucket == null) {
                bucket = mutableListOf(
                    RecordDetail(
                        0L,
                        labelOf(record),
                        record.subtitle,
                        1,
                        0,
                        StringDecoder.decode(byteArrayOf(), 147),
                        StorageHelper.getAppSubdirectory(labelOf(record)),
                        "",
                        1
                    )
                )
                groups[pkg] = bucket
            }
            val dir: String = StorageHelper.getAppSubdirectory(labelOf(record))
            val resolved: String? = NameResolver.displayName(record)
            // A record is kept only when its display name is null or does not begin with that
            // package's app subdirectory, compared ignoring case; a display name that starts with
            // that directory in any letter case is left out of the bucket.
            if (resolved == null || !resolved.startsWith(dir, ignoreCase = true)) {
                bucket.add(record)
            }
        }

        for (path in junkPaths) {
            // Keys already filled from records win, so a path that also came from a record gets no
            // second header.
            if (groups.containsKey(path)) continue
            groups[path] = mutableListOf(
                RecordDetail(
                    0L,
                    path,
                    appLabel(path),
                    1,
                    0,
                    StringDecoder.decode(byteArrayOf(), 209),
                    StorageHelper.getAppSubdirectory(path),
                    "",
                    1
                )
            )
        }
        return groups
    }

    private fun appLabel(path: String): String {
        val context: Context = AppComponentHolder.baseAppComponent.context()
        // Only NameNotFoundException is caught and turned into an empty label; any other exception
        // from the lookup reaches the caller.
        val label: CharSequence = try {
            val pm = context.packageManager
            pm.getPackageInfo(path, 0)
                .applicationInfo!!
                .loadLabel(context.packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        return label.toString()
    }

    fun labelOf(record: RecordDetail): String {
        val raw: String = record.title ?: return ""
        if (raw.isEmpty() || raw == StringDecoder.decode(byteArrayOf(), 16)) return ""
        return raw
    }
}
