/*
 * Runs suspend blocks on a lazily created main-thread scope, discarding results and printing any
 * throwable rather than propagating it.
 */
package app.cache.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
    private val scope by lazy {
        MainScope()
    }

    fun <T> launch(block: suspend () -> T): Job {
        return scope.launch {
            try {
                block()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}
