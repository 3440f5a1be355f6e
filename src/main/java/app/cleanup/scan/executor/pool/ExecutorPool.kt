package app.cleanup.scan.executor.pool

import app.jobs.executor.JunkExecutor

/** The junk scans that run, by their id (the executor's limit), so that a page that comes back finds its scan. */
class ExecutorPool private constructor() {

    val executors: MutableMap<Int, JunkExecutor> = HashMap()

    /** Stops [executor] and forgets it. */
    fun release(executor: JunkExecutor) {
        executor.active.set(false)
        executors.values.remove(executor)
    }

    companion object {
        private val pool by lazy { ExecutorPool() }

        fun getInstance(): ExecutorPool = pool
    }
}
