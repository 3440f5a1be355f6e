package framework.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Runs added steps in order, as [app.helper.StepRunner] does: a step that answers false stops the run. */
class StepRunner(tag: String?) {

    private val runner = app.helper.StepRunner(tag)

    fun add(step: app.helper.StepRunner.BaseSceneTask) = runner.add(step)

    suspend fun run() = runner.next()

    /** A step whose answer says whether the run goes on. */
    abstract class CleanupBlock : app.helper.StepRunner.BaseSceneTask() {
        abstract suspend fun execute(): Boolean

        override suspend fun run(): Boolean = execute()
    }

    /** A step whose answer stops the run only when it is false. */
    abstract class Task : app.helper.StepRunner.BaseSceneTask() {
        abstract suspend fun execute(): Any?

        override suspend fun run(): Boolean = execute() != false
    }

    /** Hands a step's answer to the coroutine that waits for it. */
    class StepContinuation<T>(private val continuation: Continuation<T>) {
        fun resume(value: T) = continuation.resume(value)
    }
}
