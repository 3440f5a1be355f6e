package app.vendor.async.core.job.builder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts [block] in this scope. */
fun CoroutineScope.startJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)
