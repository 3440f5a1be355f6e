/*
 * Finds files through the media content provider and turns each row into a MenuItem, passing every
 * non-null result to a consumer. scan runs the query, reads a name, a path and a long value from
 * each row, and hands them to parseApk. parseApk keeps only rows whose long value is positive and
 * whose path is an existing regular file that the package manager can read as a package archive.
 * It then wraps the archive's version text, installed-enabled state and icon into a MenuItem with
 * one MediaInfo option. remove walks a MenuItem's options and deletes each through StorageHelper.
 */
package app.apk.scan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.util.Log
import app.cache.util.StorageHelper
import app.callback.MediaInfo
import app.callback.MenuItem
import base.core.common.runtime.app.AppComponentHolder
import base.core.common.runtime.util.file.FileResolver
import base.strings.codec.crypto.internal.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import guard.strings.text.codec.TextDecoder
import request.chain.base.BaseApkScanner
import java.io.File

class ApkScanner : BaseApkScanner() {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            TextDecoder.decode(byteArrayOf(), 20)
        }
    }

    /**
     * Returns true when the query throws or yields a cursor, even if reading the rows fails;
     * returns false only when the query yields null and the log call succeeds.
     */
    override fun scan(accept: Consumer<MenuItem>): Boolean {
        val mCursor: Cursor?
        mCursor = try {
            val externalContentUri = MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf(), 44))
            val projection: Array<String> = arrayOf()
            val selection: String = StringDecoder.decode(byteArrayOf(), 76)
            val selectionArgs: Array<String> = arrayOf()
            val contentResolver = AppComponentHolder.baseAppComponent.context.contentResolver
            contentResolver.query(
                externalContentUri,
                projection, selection, selectionArgs, null
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return true
        }
        if (null != mCursor) {
            try {
                // getColumnIndexOrThrow throws if a column is missing; the catch below swallows
                // it, so no rows are delivered but scan still returns true.
                val nameColumnIndex = mCursor.getColumnIndexOrThrow(
                    TextDecoder.decode(byteArrayOf(), 144)
                )
                val pathColumnIndex = mCursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 46))
                val durationColumnIndex =
                    mCursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 74))
                // An exception on any row ends the loop, and the rows after it are skipped.
                while (mCursor.moveToNext()) {
                    val nameValue = mCursor.getString(nameColumnIndex)
                    val pathValue = mCursor.getString(pathColumnIndex)
                    val timeValue: Long = mCursor.getLong(durationColumnIndex)
                    Log.i(
                        TextDecoder.decode(byteArrayOf(), 38),
                        TextDecoder.decode(byteArrayOf(), 59) + nameValue
                                + StringDecoder.decode(byteArrayOf(), 126) + pathValue
                                + StringDecoder.decode(byteArrayOf(), 150) + timeValue
                    )
                    val result = parseApk(nameValue, timeValue, pathValue)
                    if (null != result) {
                        accept.accept(result)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                // The cursor is closed here whether the loop finishes or throws.
                mCursor.close()
            }
            return true
        }
        try {
            Log.i(
                StringDecoder.decode(byteArrayOf(), 46),
                StringDecoder.decode(byteArrayOf(), 151)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return true
        }
        return false
    }

    fun parseApk(
        nameValue: String, timeValue: Long,
        pathValue: String
    ): MenuItem? {
        // A value of zero or below, for example 0, returns null before any file access.
        if (timeValue <= 0) {
            Log.d(
                TextDecoder.decode(byteArrayOf(), 143),
                StringDecoder.decode(byteArrayOf(), 163)
            )
            return null
        }
        val context = AppComponentHolder.baseAppComponent.context
        val file: File? = FileResolver.resolve(pathValue)
        var info: PackageInfo? = null
        // The checks short-circuit, so exists and isFile run only on a resolved, non-null file.
        val isFile = null != file && file.exists() && file.isFile
        if (isFile) {
            try {
                val pm = context.packageManager
                // With flags 0, only basic package fields are filled in; an archive that can't be
                // parsed leaves info null.
                info = pm?.getPackageArchiveInfo(pathValue, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // info stays null when the file is missing, isn't a regular file, can't be parsed, or the
        // lookup threw.
        if (null == info) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 0),
                TextDecoder.decode(byteArrayOf(), 184)
            )
            return null
        }
        // A null versionName yields "vnull ".
        val desc = "v" + info.versionName + " "

        var enabled: Boolean = false
        // getApplicationInfo throws when no package with this name is installed, so enabled stays
        // false and the second state text is used.
        try {
            val appInfo: ApplicationInfo =
                context.packageManager.getApplicationInfo(info.packageName, 0)
            enabled = appInfo.enabled
        } catch (e: java.lang.Exception) {
        }
        val stateDesc = if (enabled)
            TextDecoder.decode(byteArrayOf(), 137)
        else StringDecoder.decode(byteArrayOf(), 133)
        // The list always holds exactly one MediaInfo.
        val ignores: MutableList<MediaInfo> = ArrayList()
        val mediaInfo = MediaInfo(
            info.packageName,
            5, 6,
            TextDecoder.decode(byteArrayOf(), 122),
            desc + stateDesc, 0, timeValue, pathValue, null, 0, null, ""
        )
        ignores.add(mediaInfo)
        var icon: Drawable? = null
        try {
            // Only NameNotFoundException is caught, so any other exception from loadIcon
            // propagates to the caller.
            icon = info.applicationInfo?.loadIcon(context.packageManager)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return MenuItem(
            8,
            nameValue, info.packageName, icon,
            timeValue, null, ignores, 0
        )
    }

    /**
     * Reports true once the loop completes, including when options is null. An exception from
     * delete stops the remaining deletions and reports false.
     */
    override fun remove(entity: MenuItem): Boolean {
        var success: Boolean
        try {
            val mediaInfos = entity.options
            if (null != mediaInfos) {
                for (mediaInfo in mediaInfos) {
                    StorageHelper.delete(mediaInfo.genre)
                }
            }
            success = true
        } catch (e: Exception) {
            success = false
        }
        return success
    }
}
