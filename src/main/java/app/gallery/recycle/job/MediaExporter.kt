/*
 * Moves one media item into a recycle area. execute copies the file at the request's MediaItem
 * artist path into an export directory, then calls deleteMediaEntry to remove the item's
 * MediaStore row and report an ExportState. On AllOK the copy is recorded as a RecycledItem
 * through VideoRepository before the constructor callback fires. On IntentRequired the callback
 * fires first and the original path is then removed from disk. The export directory comes from
 * external storage when the storage state and permission checks pass, otherwise from the app cache
 * directory, with a built path as a last resort.
 */
package app.gallery.recycle.job

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.context.AppContext
import app.data.model.ExportState
import app.data.model.MediaItem
import app.db.gallery.GalleryDatabase
import app.gallery.repository.VideoRepository
import app.log.ABLog
import app.media.gallery.MediaStoreHelper
import app.media.gallery.MediaStoreImages
import app.page.model.RecycledItem
import app.strings.StringDecoder
import app.strings.span.SpanHelper
import app.task.Task
import codec.strings.text.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * request supplies the item through its value, and callback receives the final state; it may be
 * null, in which case no one is notified.
 */
class MediaExporter(private var request: Task.TaskHolder, val context: Context, private var callback: ((state: ExportState) -> Unit)?) : Task{
    /**
     * Does the copy, the deletion and the recording in sequence on the calling thread, and returns
     * true whether or not the file was copied or deleted.
     */
    override fun execute(): Boolean {
        Log.d(TextDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 205))
        val isSaved = request.value
        // Only MediaItem values are handled; any other value skips straight to returning true.
        if (isSaved is app.data.model.MediaItem){
            // The item's artist field is used as the source file path throughout, and a null path
            // means nothing is done.
            var videoPath = isSaved.artist
            if (videoPath != null){
                // This local shadows the constructor context for the storage checks, while
                // deleteMediaEntry still uses the constructor context.
                val context = AppContext.getAppContext()
                // A NullPointerException from the storage query becomes a fallback state value
                // instead of aborting the export.
                val externalStorageState: String = try {
                    Environment.getExternalStorageState()
                } catch (ignored: java.lang.NullPointerException) {
                    ""
                }
                // Yields the target directory, or null when any directory step fails; return@run
                // leaves only this block.
                val parentFile: File? = run {
                    // External storage is used only when both the storage-state comparison and the
                    // permission check pass.
                    if (TextDecoder.decode(byteArrayOf(), 226) == externalStorageState && context.checkCallingOrSelfPermission(
                            TextDecoder.decode(byteArrayOf(), 15)
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val rootDir = File(
                            File(Environment.getExternalStorageDirectory(), TextDecoder.decode(byteArrayOf(), 161)),
                            TextDecoder.decode(byteArrayOf(), 158)
                        )
                        val appDir = File(File(rootDir, context.packageName), TextDecoder.decode(byteArrayOf(), 51))
                        if (!appDir.exists()) {
                            // If the app directory cannot be created, the block yields null so the
                            // cache directory is used instead.
                            if (!appDir.mkdirs()) {
                                Log.d(StringDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 8))
                                return@run null
                            } else {
                                try {
                                    // The marker file is created only when the app directory was
                                    // just made, and a failure to create it is logged without
                                    // stopping the export.
                                    File(appDir, TextDecoder.decode(byteArrayOf(), 200)).createNewFile()
                                } catch (e: IOException) {
                                    Log.d(TextDecoder.decode(byteArrayOf(), 107), TextDecoder.decode(byteArrayOf(), 191))
                                }
                            }
                        }
                        val targetDir = File(appDir, TextDecoder.decode(byteArrayOf(), 128))
                        // The target subdirectory is created on demand, and failure yields null
                        // just as a failed app directory does.
                        if (!targetDir.exists() && !targetDir.mkdirs()) {
                            Log.d(TextDecoder.decode(byteArrayOf(), 214), StringDecoder.decode(byteArrayOf(), 127))
                            null
                        } else targetDir
                    } else null
                }
                // Falls back to the app cache directory when no external directory was produced.
                var baseDir: File? = parentFile ?: context.cacheDir
                if (baseDir == null) {
                    // Only reached when cacheDir is also null; the path is then assembled from
                    // decoded pieces around the package name.
                    val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 70)).append(context.packageName)
                    val path = SpanHelper.appendDecoded(byteArrayOf(), 146, builder)
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 251),
                        String.format(TextDecoder.decode(byteArrayOf(), 127), path)
                    )
                    baseDir = File(path)
                }

                // The copy keeps only the file name of the original path
                val exportedPath = baseDir.absolutePath + StringDecoder.decode(byteArrayOf(), 224) + videoPath.substring(Math.max(videoPath.lastIndexOf('/'), videoPath.lastIndexOf('\\')) + 1)
                if (exportedPath != null) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 232), StringDecoder.decode(byteArrayOf(), 171) + exportedPath)
                    val sourcePath = isSaved.artist!!
                    var isExported = false
                    try {
                        val oldfile = File(sourcePath)
                        // Copying happens only for an existing, readable regular file; otherwise
                        // isExported stays false and the original is left alone.
                        if (oldfile.exists() && oldfile.isFile &&  oldfile.canRead()) {
                            val inS = FileInputStream(sourcePath)
                            val out = FileOutputStream(exportedPath)
                            // Copies in 1024-byte chunks and writes exactly i bytes each time,
                            // since the final read may fill only part of the buffer.
                            val buffer = ByteArray(1024)
                            var i = 0
                            while (-1 != inS.read(buffer).also { i = it }) {
                                out.write(buffer, 0, i)
                            }
                            inS.close()
                            out.flush()
                            out.close()
                            isExported = true
                    }
                    } catch (e: Exception) {
                        // Any failure while opening or copying is logged with its message and
                        // leaves isExported false, so no deletion follows.
                        Log.d(StringDecoder.decode(byteArrayOf(), 177), StringDecoder.decode(byteArrayOf(), 184) + e.message)
                    }
                    Log.d(TextDecoder.decode(byteArrayOf(), 39), TextDecoder.decode(byteArrayOf(), 115) + isExported)
                    // The MediaStore entry is deleted only after a complete copy exists.
                    if (isExported) {
                        deleteMediaEntry(isSaved, callback = {
                            when (it) {
                                ExportState.AllOK -> {
                                    // isLocalPath takes precedence over isCachedPath, and when
                                    // neither flag is set the recorded type stays null.
                                    var type: String? = null
                                    if (isSaved.isLocalPath) {
                                        type = TextDecoder.decode(byteArrayOf(), 204)
                                    } else if (isSaved.isCachedPath) {
                                        type = StringDecoder.decode(byteArrayOf(), 172)
                                    }
                                    val galleryDao = GalleryDatabase.galleryDatabase.galleryDao()
                                    val videoRepo = VideoRepository(galleryDao)

                                    // The record ties the item's id to the exported copy, its
                                    // size, its type and the current time in milliseconds; id must
                                    // be non-null here.
                                    videoRepo.insert(
                                        RecycledItem(
                                            isSaved.id!!,
                                            exportedPath,
                                            isSaved.size,
                                            type,
                                            System.currentTimeMillis()

                                        )
                                    )

                                    // The caller is notified only after the record has been
                                    // inserted.
                                    callback?.invoke(it)
                                }
                                ExportState.IntentRequired -> {
                                    // Notification comes first; the original file is then removed
                                    // directly from disk while the system confirmation is pending.
                                    callback?.invoke(it)
                                    // 删除文件
                                    val path = isSaved.artist
                                    if (path != null) {
                                        var f = File(path)
                                        // A regular file is deleted on its own; any other path,
                                        // such as a directory, is deleted recursively.
                                        if (f.isFile){
                                            try {
                                                f.delete()
                                            }catch (exception:Exception){
                                                ABLog("FileUtils deleteFile failed,file=$path")
                                            }
                                        } else {
                                            try {
                                                f.deleteRecursively()
                                            }catch (exception:IOException){
                                                ABLog("FileUtils deleteFile-dir failed,file=$path")
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    }
                }

            }
        }


        return true
    }

    //Delete local file from cache or Other places
    fun deleteMediaEntry(
        toDelete: MediaItem,
        callback: (state: ExportState) -> Unit
    ) {
        // Local items are deleted through the URI from MediaStoreImages, and all others through
        // MediaStoreHelper's contentUri.
        if (toDelete.isLocalPath) {
            val ms = MediaStoreImages()
            val activity = context
            // An empty or null artist path skips deletion entirely, and no callback is ever
            // invoked, so execute's caller is never notified either.
            if (!toDelete.artist.isNullOrEmpty()) {
                val contentResolver = activity.applicationContext.contentResolver
                // Delete file from any source
                val uri = ContentUris.withAppendedId(ms.getImagesContentUri(), toDelete.id!!)
                try {
                    contentResolver.delete(uri, null, null)
                    Log.d(StringDecoder.decode(byteArrayOf(), 184), TextDecoder.decode(byteArrayOf(), 142) + toDelete.artist)
                } catch (securityException: Exception) {
                    //Android 10 does not allow to delete files from other
                    // applications. We need to get user permission.
                    if ((if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) 0 else 1) != 0
                        && securityException is RecoverableSecurityException && activity is Activity
                    ) {
                        // If user didn't grant us permission yet. We try get
                        // user permission. This pop-up will be shown.
                        val toDeletePath = Bundle()

                        // The options bundle passed to the intent sender carries the item's path
                        // under a decoded key.
                        toDeletePath.putString(
                            StringDecoder.decode(byteArrayOf(), 210),
                            toDelete.artist
                        )

                        // Launches the system consent dialog with request code 100, no fill-in
                        // intent, and zero flag values.
                        activity.startIntentSenderForResult(
                            securityException.userAction.actionIntent.intentSender,
                            100,
                            null,
                            0,
                            0,
                            0,
                            toDeletePath
                        )
                        // IntentRequired is reported as soon as the dialog is launched, before the
                        // user has answered.
                        callback(ExportState.IntentRequired)
                    }
                    Log.d(
                        TextDecoder.decode(byteArrayOf(), 155),
                        StringDecoder.decode(byteArrayOf(), 128) + toDelete.artist
                    )
                    // In this branch, any exception that is not recoverable, or occurs with a
                    // non-Activity context, ends here with no callback at all.
                    return
                }
                //If the entry got deleted from provider database we don't need
                // to ask user.
                callback(ExportState.AllOK)
            }
        } else {
            val helper = MediaStoreHelper()
            val activity = context
            if (!toDelete.artist.isNullOrEmpty()) {
                val contentResolver = activity.contentResolver
                val uri = ContentUris.withAppendedId(helper.contentUri, toDelete.id!!)
                try {
                    contentResolver.delete(uri, null, null)
                    Log.d(StringDecoder.decode(byteArrayOf(), 172), StringDecoder.decode(byteArrayOf(), 65) + toDelete.artist)
                } catch (securityException: Exception) {
                    // Unlike the local branch, a non-recoverable exception here still reports
                    // AllOK, while a recoverable one with a non-Activity context reports nothing.
                    if ((if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) 0 else 1) != 0
                        && securityException is RecoverableSecurityException
                    ) {
                        if (activity is Activity) {
                            activity.startIntentSenderForResult(
                                securityException.userAction.actionIntent.intentSender,
                                100,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                            callback(ExportState.IntentRequired)
                        }
                    } else {
                        callback(ExportState.AllOK)
                    }
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 252),
                        TextDecoder.decode(byteArrayOf(), 0) + toDelete.artist
                    )
                    // Returning here skips the AllOK call below, so each successful path reports
                    // exactly one state.
                    return
                }
                callback(ExportState.AllOK)
            }
        }
    }
}
