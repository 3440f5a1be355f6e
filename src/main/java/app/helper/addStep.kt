package app.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Adds a step to [runner]: [block] runs on the main thread while [owner] lives, and the run goes on
 * with the value it resumes the continuation with.
 */
fun addStep(owner: LifecycleOwner, runner: StepRunner, block: (Continuation<Boolean>) -> Unit) {
    runner.add(object : StepRunner.BaseSceneTask() {
        override suspend fun run(): Boolean = withContext(Dispatchers.Main.immediate) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                false
            } else {
                suspendCancellableCoroutine<Boolean> { block(it) }
            }
        }
    })
}
