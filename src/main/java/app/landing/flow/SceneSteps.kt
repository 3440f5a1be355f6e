package app.landing.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.callback.ValueCallback2
import app.helper.StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

/**
 * Runs a scene page's steps in order: each step gets a callback and the next one starts when it answers true;
 * [done] gets true once all have answered true, false when one answers false.
 */
fun LifecycleOwner.runSceneSteps(steps: List<(ValueCallback2<Boolean>) -> Unit>, done: (Boolean) -> Unit) {
    val runner = StepRunner(null)
    runner.finishRunnable = Runnable { done(true) }
    runner.runnable = Runnable { done(false) }
    steps.forEach { step ->
        runner.add(object : StepRunner.BaseSceneTask() {
            override suspend fun run(): Boolean = suspendCoroutine { cont ->
                var answered = false
                step(ValueCallback2 { ok ->
                    if (!answered) {
                        answered = true
                        cont.resume(ok == true)
                    }
                })
            }
        })
    }
    lifecycleScope.launch { runner.next() }
}
