package app.jobs.executor.dispatch

import app.callback.MediaInfo
import app.cleanup.junk.executor.registry.ExecutorRegistry
import app.jobs.executor.JunkExecutor
import app.jobs.executor.cleanContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Starts the clean of a clean page's selected files with the page's scan (found by the page's clean type). */
class JobDispatcher private constructor() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun start(type: Int, items: List<MediaInfo>) {
        val executor: JunkExecutor = ExecutorRegistry.instance().activeMap()[type] ?: return
        scope.launch { executor.cleanContinuation(items.toMutableList(), { _, _ -> }, { }) }
    }

    companion object {
        private val dispatcher by lazy { JobDispatcher() }

        fun getInstance(): JobDispatcher = dispatcher
    }
}
