package app.ui.callback

/**
 * A background task that [DelegatingWorker] runs: [run] (by default [doWork]), again after [getElapsed] while it
 * [isRepeating]; a task that [isHeld] waits for its next turn; [recordResult] hears how each run went.
 */
abstract class DefaultProxyTask {

    open suspend fun run(): Boolean = doWork()

    open suspend fun doWork(): Boolean = false

    /** The time until the next run after run number [attempt]; by default [nextDelay]. */
    open fun getElapsed(attempt: Int): Long = nextDelay(attempt)

    open fun nextDelay(attempt: Int): Long = 0L

    open fun isRepeating(): Boolean = true

    open fun isHeld(): Boolean = false

    open fun recordResult(success: Boolean) {}
}
