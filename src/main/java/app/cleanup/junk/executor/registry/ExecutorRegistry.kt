package app.cleanup.junk.executor.registry

import app.jobs.executor.JunkExecutor

/** The clean pages' scans that run, by the page's clean type. */
class ExecutorRegistry private constructor() {

    private val active = HashMap<Int, JunkExecutor>()

    fun activeMap(): MutableMap<Int, JunkExecutor> = active

    /**
     * Keeps [executor] under its clean type (its limit) and starts its scan; the page's clean (JobDispatcher)
     * finds it there and the page forgets it when its view goes.
     */
    fun cancel(executor: JunkExecutor) {
        active[executor.limit] = executor
        executor.scan()
    }

    companion object {
        private val registry by lazy { ExecutorRegistry() }

        fun instance(): ExecutorRegistry = registry
    }
}
