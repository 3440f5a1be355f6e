package app.cache.util

import kotlinx.coroutines.Job
import oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0.O000O000
import kotlinx.coroutines.launch

object ScopeHelper {
    private val scope by lazy {
        O000O000()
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
