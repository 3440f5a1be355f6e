/*
 * Runs the first task, decrements the shared pending count, then runs the last task. A last task
 * that reads the count therefore sees the decremented value.
 */
package app.splash.internal

import app.callback.ValueCallback2
import java.util.concurrent.atomic.AtomicInteger

class SequencedCompletion<T>(
    val firstTask: Runnable,
    val pendingCount: AtomicInteger,
    val lastTask: Runnable
) : ValueCallback2<Any?> {

    override fun accept(o: Any?) {
        val hasNext = o as Boolean
        firstTask.run()
        pendingCount.decrementAndGet()
        lastTask.run()
    }
}
