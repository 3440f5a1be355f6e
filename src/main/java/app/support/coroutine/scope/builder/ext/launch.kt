package app.support.coroutine.scope.builder.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' launch under the name its callers import. */
fun CoroutineScope.launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchJob(context, block = block)
