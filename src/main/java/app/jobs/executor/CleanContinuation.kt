package app.jobs.executor

import app.callback.BiCallback
import com.lorvono.api.net.model.CleanItem

suspend fun JunkExecutor.cleanContinuation(
    items: MutableList<CleanItem>,
    callback: BiCallback,
    task: (Any?) -> Unit
) {
    cleanInSuspend(items, callback, task, 0L)
}
