package app.volume.ui.callback

/** Told the new progress of a seek bar. */
interface ProgressCallback {
    fun onProgress(progress: Int)
}
