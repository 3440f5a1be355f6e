/*
 * Runs tasks one at a time on the calling thread. The first enqueue into an empty, idle queue
 * drains it. Tasks enqueued during that run, including those enqueued by running tasks, are added
 * to the queue and executed by the same loop.
 */
package app.task

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class SerialTaskQueue {

    companion object {
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 144)
        }
    }

    var taskQueue: Queue<Task?>? = LinkedBlockingDeque()

    // true while no task is being drained, so the next enqueue starts draining the queue
    var isProcessing = true

    fun enqueue(task: Task) {
        if (taskQueue != null && taskQueue!!.isEmpty() && isProcessing) {
            taskQueue!!.offer(task)
            isProcessing = false

            while (true) {
                val next = taskQueue?.poll()
                if (next == null) {
                    isProcessing = true
                    return
                }
                try {
                    // The Boolean each task returns is ignored.
                    next.execute()
                } catch (e: Throwable) {
                    // Resets the flag before rethrowing, so later enqueues can start draining
                    // again.
                    isProcessing = true
                    throw e
                }
            }
        } else {
            taskQueue?.offer(task)
        }
    }
}
