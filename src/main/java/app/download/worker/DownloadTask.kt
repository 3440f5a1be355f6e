/*
 * Creates a new download or resumes handling of an existing one, depending on the string it is
 * invoked with. With an empty argument it derives a file name from the URI and enqueues a
 * DownloadManager request that saves into the public Downloads folder. It then stores the returned
 * id in KvStore under the title, logs it and shows a toast. With a non-empty argument it parses
 * the string as a download id. A positive id is looked up and handed to
 * DownloadHub.handleDownload; any other value only logs a warning.
 */
package app.download.worker

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.base.common.util.storage.kv.impl.KvStore
import app.guard.text.codec.runtime.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class DownloadTask(
    private val uri: String,
    private val title: String,
) : (String) -> Unit {
    override fun invoke(filename: String) {
        if (filename.isEmpty()) {
            // file name: the part after the last '/' and before the first '?'
            val filename = uri.takeIf { it.isNotEmpty() }
                ?.run {
                    // The fold moves start to each '/' and records the first '?' as end, after
                    // which the pair is frozen. For "a/b?c/d" it gives start 1 and end 3, so the
                    // name is "b". With no '?' the rest after the last '/' is kept. An empty uri
                    // gives an empty name.
                    asSequence().foldIndexed(-1 to -1) { index, (start, end), ch ->
                        when {
                            // Once end is set, later characters no longer change the pair, so a
                            // '/' inside the query does not move the start.
                            end != -1 -> start to end
                            ch == '/' -> index to end
                            ch == '?' -> start to index
                            else -> start to end
                        }
                    }.let { (start, end) ->
                        if (end == -1) substring(start + 1) else substring(start + 1, end)
                    }
                } ?: ""
            val defaultPath = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // Creates the public Downloads folder, if it does not exist, before the request points
            // into it.
            if (!defaultPath.exists()) {
                defaultPath.mkdirs()
            }
            val request = DownloadManager.Request(Uri.parse(uri)).apply {
                // OR-ing the two flags allows the download over both Wi-Fi and mobile data.
                setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI
                            or DownloadManager.Request.NETWORK_MOBILE
                )
                setTitle(oOOOOoOO.oooOOo0o(byteArrayOf(), 146) + title + "]")
                setDescription(StringDecoder.decode(byteArrayOf(), 151))
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    filename
                )
            }
            val downloadId = DownloadHub.instance
                .enqueue(request)
            // The id is saved as a decimal string keyed by title, so a second task with the same
            // title replaces the earlier id.
            KvStore.put(title, downloadId.toString())
            DownloadHub.logger()
                .i(
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 53) + title +
                            StringDecoder.decode(byteArrayOf(), 35) + uri +
                            oOOOOoOO.oooOOo0o(byteArrayOf(), 127) + downloadId
                )
            // Launched on Dispatchers.Main so the toast runs on the main thread, while invoke may
            // run on any thread.
            GlobalScope.launch(Dispatchers.Main) {
                toast("新的下载任务已创建")
            }
        } else {
            // Text that is not a number becomes 0, which the check below treats like any
            // non-positive id: it only logs a warning.
            val downloadId = filename.toLongOrNull() ?: 0L
            if (downloadId > 0L) {
                val task = DownloadHub.queryDownload(downloadId)
                DownloadHub.logger()
                    .d(
                        StringDecoder.decode(byteArrayOf(), 137) + task +
                                StringDecoder.decode(byteArrayOf(), 22) +
                                title +
                                oOOOOoOO.oooOOo0o(byteArrayOf(), 60) +
                                uri +
                                oOOOOoOO.oooOOo0o(byteArrayOf(), 62) +
                                filename
                    )
                DownloadHub.handleDownload(task)
            } else {
                DownloadHub.logger()
                    .w(
                        oOOOOoOO.oooOOo0o(byteArrayOf(), 255) + title +
                                oOOOOoOO.oooOOo0o(byteArrayOf(), 242) +
                                uri +
                                StringDecoder.decode(byteArrayOf(), 221) +
                                filename
                    )
            }
        }
    }
}
