package app.cleanup.cache.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs the cleanup pages' tasks off the main thread; a task switches to the main thread itself where it must. */
object BackgroundTasks {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun launch(task: suspend () -> Unit): Job = scope.launch { task() }
}
