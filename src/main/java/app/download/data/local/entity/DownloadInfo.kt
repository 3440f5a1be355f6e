package app.download.data.local.entity

import android.net.Uri

/** One download of the system DownloadManager: its id, DownloadManager status, file and type. */
data class DownloadInfo(
    val id: Long,
    val status: Int,
    val uri: Uri?,
    val mimeType: String?,
)
