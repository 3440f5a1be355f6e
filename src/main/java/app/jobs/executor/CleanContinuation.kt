/*
 * Suspending extension that forwards to cleanInSuspend with zero as the final long argument.
 */
package app.jobs.executor

import app.callback.BiCallback
import app.callback.MediaInfo

suspend fun JunkExecutor.cleanContinuation(
    items: MutableList<MediaInfo>,
    callback: BiCallback<Int, MediaInfo>,
    task: (Any?) -> Unit
) {
    cleanInSuspend(items, callback, task, 0L)
}
