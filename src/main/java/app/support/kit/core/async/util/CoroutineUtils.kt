package app.support.kit.core.async.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** Lazy values, jobs and scopes for the app's background work. */
object CoroutineUtils {

    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** A job whose children fail on their own. */
    fun newJob(): Job = SupervisorJob()

    /** A scope of [job] that runs on the main thread. */
    fun newScope(job: Job): CoroutineScope = CoroutineScope(job + Dispatchers.Main)
}
