package app.cleanup.junk.executor.registry

import app.jobs.executor.JunkExecutor

/** The clean pages' scans that run, by the page's clean type. */
class ExecutorRegistry private constructor() {

    private val active = HashMap<Int, JunkExecutor>()

    fun activeMap(): MutableMap<Int, JunkExecutor> = active

    /** Stops [executor] and forgets it. */
    fun cancel(executor: JunkExecutor) {
        executor.active.set(false)
        active.values.remove(executor)
    }

    companion object {
        private val registry by lazy { ExecutorRegistry() }

        fun instance(): ExecutorRegistry = registry
    }
}
