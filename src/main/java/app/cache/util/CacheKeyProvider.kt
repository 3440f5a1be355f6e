/*
 * Supplies LogHelper's tag from the mutable cacheKey, so reassigning it retags later messages, and
 * hands Runnables to TaskLauncher.
 */
package app.cache.util

import app.log.core.LogHelper

object CacheKeyProvider : LogHelper() {
    var cacheKey: String = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 221)

    /** Runs [task] on the app's main scope. */
    fun submit(task: Runnable) {
        TaskLauncher.launch { task.run() }
    }

    override val tag: String
        get() {
            return cacheKey
        }
}
