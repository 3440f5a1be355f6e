/*
 * Starts a coroutine in this scope with the default context and start mode, and returns its Job.
 */
package app.concurrent.coroutines.scope.internal.builders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as startCoroutine

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = startCoroutine(block = block)
