package app.clean.tencent

import android.util.Log
import app.callback.MediaInfo
import app.jobs.executor.JunkExecutor

/** Logs what a clean of the messenger clean page freed. */
class CleanResultCallback : JunkExecutor.ResultListener {
    override fun onResult(size: Long, list: List<MediaInfo>) {
        Log.i("TencentClean", "cleaned ${list.size} files, $size bytes")
    }
}
