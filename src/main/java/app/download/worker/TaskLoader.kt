/*
 * Wraps DownloadHub.queryDownload for a fixed task id in a Callable, so an executor can run the
 * lookup.
 */
package app.download.worker

import app.download.data.local.entity.DownloadInfo
import java.util.concurrent.Callable

class TaskLoader(private val taskId: Long) : Callable<DownloadInfo?> {
    override fun call(): DownloadInfo? {
        return DownloadHub.queryDownload(taskId)
    }
}
