package app.clean.tencent

import app.jobs.executor.dispatch.JobDispatcher
import app.model3.Task

/** A media row of the junk section (images, videos, documents): cleans the files the scan found for it. */
class CleanRouteHandler(private val holder: TencentCleanFragment) : (Task) -> Unit {
    override fun invoke(task: Task) {
        val files = task.item?.options ?: return
        JobDispatcher.getInstance().start(holder.cleanPresenter.itemCount, files.toList())
    }
}
