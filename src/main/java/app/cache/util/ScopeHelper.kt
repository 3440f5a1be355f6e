package app.cache.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0.ooOoOOO0

object ScopeHelper {
    private val scope by lazy {
        MainScope()
    }

    fun <T> launch(block: suspend () -> T): Job {
        return scope.ooOoOOO0 {
            try {
                block()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}
