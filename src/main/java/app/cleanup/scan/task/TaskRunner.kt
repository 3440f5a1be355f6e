package app.cleanup.scan.task

import app.cache.util.TaskLauncher

/** Runs a clean page's step on the app's main scope. */
object TaskRunner {
    fun launch(task: Runnable) {
        TaskLauncher.launch { task.run() }
    }

    fun launch(block: suspend () -> Unit) {
        TaskLauncher.launch(block)
    }
}
