/*
 * Runs an ad page's time limit as a coroutine body: after the delay, it fires the timeout action
 * unless the shared flag was already set.
 */
package app.core.ads.common.ui.timeout

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits [millis], then runs [onTimeout] unless [timeout] was already settled. */
class TimeoutTask(
    val timeoutScope: TimeoutScope,
    val millis: Long,
    val timeout: TimeoutScope.Timeout,
    val onTimeout: Runnable,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(millis)
        // The atomic swap lets only the first to settle act.
        if (timeout.flag.compareAndSet(false, true)) {
            onTimeout.run()
        }
    }
}
