/*
 * Starts a suspend block as a coroutine from a ViewModel and returns its Job. Any Throwable the
 * block throws is printed instead of propagating.
 */
package app.utils

import app.concurrent.coroutines.scope.internal.builders.launch
import kotlinx.coroutines.Job
import androidx.lifecycle.ViewModel
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

object ScopeUtil {

    fun <T> launchInScope(
        scope: ViewModel,
        block: suspend () -> T,
    ): Job {
        return oOOOOoOO.o00OO0oO(scope).launch {
            // The block's return value is discarded; only completion or a caught failure matters.
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
