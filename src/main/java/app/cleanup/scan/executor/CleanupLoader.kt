package app.cleanup.scan.executor

import app.callback.MenuSection
import app.jobs.executor.JunkExecutor

/** Runs the junk scan of [executor]; [section] is the result it starts from, if any. */
class CleanupLoader(
    val executor: JunkExecutor,
    val section: MenuSection?,
    val callback: (() -> Unit)?
) : Runnable {
    override fun run() {
        executor.scan()
        callback?.invoke()
    }
}
