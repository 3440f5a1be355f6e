package app.ui.callback

/**
 * A background task that [DelegatingWorker] runs: [run] (by default [doWork]) does the work; while it
 * [isRepeating], the worker runs it again after [nextDelay] (by default [getElapsed]); while it [isHeld], a run
 * is put off by that delay. [recordResult] hears each run's result.
 */
abstract class DefaultProxyTask {

    open suspend fun run(): Boolean = doWork()

    open suspend fun doWork(): Boolean = true

    open fun isRepeating(): Boolean = true

    open fun nextDelay(attempt: Int): Long = getElapsed(attempt)

    open fun getElapsed(attempt: Int): Long = 0L

    open fun isHeld(): Boolean = false

    open fun recordResult(success: Boolean) {}
}
