package app.helper

import java.util.LinkedList

/**
 * Runs queued steps one after another; a step that answers false stops the run.
 */
class StepRunner(val tag: String?) {

    /** Runs once every step has answered true. */
    var finishRunnable: Runnable? = null

    /** Runs when a step answers false. */
    var runnable: Runnable? = null

    /** The two runnables under the names some screens set them by. */
    var onFinished: Runnable?
        get() = finishRunnable
        set(value) { finishRunnable = value }

    var onFailed: Runnable?
        get() = runnable
        set(value) { runnable = value }

    private val steps = LinkedList<BaseSceneTask>()

    fun add(task: BaseSceneTask) {
        synchronized(steps) { steps.add(task) }
    }

    /** Runs the remaining steps in order. */
    suspend fun next() {
        while (true) {
            val task = synchronized(steps) { steps.poll() }
            if (task == null) {
                finishRunnable?.run()
                return
            }
            if (!task.run()) {
                runnable?.run()
                return
            }
        }
    }

    suspend fun run() = next()

    abstract class BaseSceneTask {
        abstract suspend fun run(): Boolean
    }
}
