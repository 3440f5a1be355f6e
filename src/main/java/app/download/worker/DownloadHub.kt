/*
 * Reads one download's state from the system DownloadManager and opens the download when it has
 * finished. queryDownload fills a DownloadInfo from the row with the given id, and handleDownload
 * takes that record and starts an ACTION_VIEW activity for its file. Both fetch the
 * DownloadManager through AppContextHolder's context on every call.
 */
package app.download.worker

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.common.util.log.core.AbLogger
import app.base.common.util.log.core.ablogger.Logger
import app.cache.util.AppContextHolder
import app.download.data.local.entity.DownloadInfo

/** The app's downloads, kept by the system DownloadManager. */
object DownloadHub {

    private val context: Context get() = AppContextHolder.context

    val instance: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun logger(): Logger = AbLogger.get("DownloadHub")

    fun queryDownload(id: Long): DownloadInfo? {
        // use closes the cursor on every return path, and an empty result yields null.
        instance.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            // A missing column gives index -1, which becomes null here; the status column uses
            // getColumnIndexOrThrow instead.
            fun column(name: String) = cursor.getColumnIndex(name).takeIf { it >= 0 }?.let { cursor.getString(it) }
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val uri = column(DownloadManager.COLUMN_LOCAL_URI)?.let { Uri.parse(it) }
            return DownloadInfo(id, status, uri, column(DownloadManager.COLUMN_MEDIA_TYPE))
        }
        return null
    }

    /** Opens a finished download with the app that views its type. */
    fun handleDownload(task: DownloadInfo?) {
        val uri = task?.uri
        if (task == null || task.status != DownloadManager.STATUS_SUCCESSFUL || uri == null) {
            logger().warn("not finished: $task")
            return
        }
        val view = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, task.mimeType)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(view)
        } catch (e: ActivityNotFoundException) {
            logger().warn("no app opens $uri")
        }
    }
}
